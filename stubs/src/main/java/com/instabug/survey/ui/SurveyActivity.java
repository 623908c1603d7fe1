package com.instabug.survey.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.instabug.survey.models.Survey;
import com.instabug.survey.models.SurveyQuestion2;
import com.instabug.survey.ui.survey.SurveyPresenter;
import com.instabug.survey.ui.survey.SurveyView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.instabug.ReportingBackend;

/**
 * Stand-in for the reporting SDK's survey screen (SDK release not served): shows the survey handed
 * in the "survey" extra, one answer field a question, through the tree's SurveyPresenter; the
 * answers are sent to the stand-in back end (stubs.instabug.ReportingBackend) as a "survey" report.
 */
public class SurveyActivity extends Activity implements SurveyView {

    private SurveyPresenter presenter;
    private final List<EditText> answers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Survey survey = (Survey) getIntent().getSerializableExtra("survey");
        presenter = new SurveyPresenter(this, survey);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(survey.title);
        layout.addView(title);
        // Each question becomes a label and a free-text field whatever its kind, unlike the SDK's
        // own survey screen, which shows choice, rating and text questions each in its own view.
        for (Object question : survey.questions) {
            TextView label = new TextView(this);
            label.setText(((SurveyQuestion2) question).title);
            layout.addView(label);
            EditText answer = new EditText(this);
            answers.add(answer);
            layout.addView(answer);
        }
        Button submit = new Button(this);
        submit.setText(android.R.string.ok);
        submit.setOnClickListener(v -> {
            for (int i = 0; i < answers.size(); i++) {
                ((SurveyQuestion2) survey.questions.get(i)).selectedAnswer = answers.get(i).getText().toString();
            }
            presenter.sendSurvey();
        });
        layout.addView(submit);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(layout);
        setContentView(scroll);
    }

    @Override
    public void onBackPressed() {
        presenter.dismiss();
    }

    @Override
    public void dismissSurvey() {
        finish();
    }

    @Override
    public void submitSurvey(Survey survey) {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("token", survey.token);
        List<String> given = new ArrayList<>();
        for (Object question : survey.questions) {
            given.add(((SurveyQuestion2) question).selectedAnswer);
        }
        fields.put("answers", given);
        ReportingBackend.queue("survey", fields);
        finish();
    }
}
