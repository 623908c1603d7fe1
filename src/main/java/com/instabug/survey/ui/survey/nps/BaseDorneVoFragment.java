/*
 * Base for a question fragment that is answered by picking a score on an NpsView. newInstance
 * builds a DorneVoFragment2 with the question and a container-height flag in its arguments and the
 * listener in pagePosition. onCreate reads the question back, setupViews binds the NpsView and
 * registers this fragment as its selection listener, and onViewCreated fills in the question text
 * and restores a stored score. A selected score is stored on the question as a string and reported
 * to the listener, so the string written by onScoreSelected is what onViewCreated later parses.
 */
package com.instabug.survey.ui.survey.nps;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.instabug.library.util.AccessibilityUtils;
import com.instabug.survey.R;
import com.instabug.survey.models.SurveyQuestion;
import com.instabug.survey.ui.custom.NpsView;
import com.instabug.survey.ui.custom.OnScoreSelectedListener;
import com.instabug.survey.ui.survey.InteractiveSurveyFragment;
import com.instabug.survey.ui.survey.QuestionListener;

import org.jetbrains.annotations.NotNull;

public abstract class BaseDorneVoFragment extends InteractiveSurveyFragment implements OnScoreSelectedListener {

    public NpsView npsView;

    /**
     * The listener is assigned directly to pagePosition rather than put in the Bundle, so it is
     * not part of the arguments.
     */
    public static DorneVoFragment2 newInstance(boolean z, SurveyQuestion surveyQuestion, QuestionListener questionListener) {
        DorneVoFragment2 dorneVoFragment2 = new DorneVoFragment2();
        Bundle bundle = new Bundle();
        bundle.putBoolean("should_change_container_height", z);
        bundle.putSerializable("question", surveyQuestion);
        dorneVoFragment2.setArguments(bundle);
        dorneVoFragment2.pagePosition = questionListener;
        return dorneVoFragment2;
    }

    @Override
    public final int getLayout() {
        return R.layout.instabug_dialog_nps_survey;
    }

    @Override
    public void setupViews(View view, Bundle bundle) {
        super.setupViews(view, bundle);
        this.npsView = (NpsView) view.findViewById(R.id.instabug_survey_nps_layout);
        // With an accessibility service on, the question's existing content description is
        // extended with both scale-end labels, turning "Q" into "Q <less likely>. <very likely>".
        // A missing description is left unchanged.
        if (AccessibilityUtils.isAccessibilityServiceEnabled()) {
            TextView textView = this.questionText;
            if (!(textView == null || textView.getContentDescription() == null)) {
                String str = this.questionText.getContentDescription().toString() + " " + getString(R.string.ibg_surveys_nps_less_likely_content_description) + ". " + getString(R.string.ibg_surveys_nps_very_likely_content_description);
                TextView textView2 = this.questionText;
                if (textView2 != null) {
                    textView2.setContentDescription(str);
                }
            }
        }
        NpsView npsView = this.npsView;
        if (npsView != null) {
            npsView.setOnSelectionListener(this);
        }
    }

    @Override
    public void onScoreSelected(int i) {
        SurveyQuestion surveyQuestion = this.currentQuestion;
        if (surveyQuestion == null) {
            return;
        }
        surveyQuestion.setAnswer(String.valueOf(i));
        QuestionListener questionListener = this.pagePosition;
        if (questionListener != null) {
            questionListener.onQuestionAnswered(this.currentQuestion);
        }
    }

    @Override
    @Nullable
    public final String getAnswer() {
        SurveyQuestion surveyQuestion = this.currentQuestion;
        if (surveyQuestion == null) {
            return null;
        }
        return surveyQuestion.answer;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Keeps this fragment instance, and so currentQuestion, across configuration changes.
        setRetainInstance(true);
        if (getArguments() != null) {
            this.currentQuestion = (SurveyQuestion) getArguments().getSerializable("question");
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        SurveyQuestion surveyQuestion = this.currentQuestion;
        if (surveyQuestion != null) {
            TextView textView = this.questionText;
            if (!(textView == null || surveyQuestion.text == null)) {
                this.questionText.setText(surveyQuestion.text);
            }
            NpsView npsView = this.npsView;
            // Only a non-empty answer is parsed, so an unanswered question leaves the view's score
            // untouched; a non-numeric answer would make Integer.parseInt throw.
            if (npsView != null && surveyQuestion.answer != null && surveyQuestion.answer.length() > 0) {
                this.npsView.setScore(Integer.parseInt(surveyQuestion.answer));
            }
        }
    }
}
