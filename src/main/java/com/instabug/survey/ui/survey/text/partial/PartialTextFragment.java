/*
 * Shows a survey whose opening question is open text, in a partial view. The answer box cannot
 * take focus, and clicking it opens the full survey. The factories store the survey together with
 * either its first question or a given one. onCreate reads the survey after the parent has read
 * the question. setupViews shows the back button and shadow and sends clicks on the close button
 * and answer box to onClick. For a store-rating survey it navigates on at once.
 */
package com.instabug.survey.ui.survey.text.partial;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.instabug.survey.R;
import com.instabug.survey.models.Survey;
import com.instabug.survey.models.SurveyQuestion2;
import com.instabug.survey.ui.SurveyActivity;
import com.instabug.survey.ui.survey.text.TextSurveyFragment;

import java.io.Serializable;

public class PartialTextFragment extends TextSurveyFragment {

    /**
     * get(0) throws if survey.questions is empty. No question listener is set here.
     */
    public static PartialTextFragment createForSurvey(Survey survey) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("survey", survey);
        bundle.putSerializable("question", (Serializable) survey.questions.get(0));
        PartialTextFragment fragment = new PartialTextFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Lets any question of the survey be shown instead of the first.
     */
    public static PartialTextFragment createForQuestion(Survey survey, SurveyQuestion2 question) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("survey", survey);
        bundle.putSerializable("question", question);
        PartialTextFragment fragment = new PartialTextFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void setupViews(View view, Bundle savedInstanceState) {
        super.setupViews(view, savedInstanceState);

        if (getActivity() != null && getActivity() instanceof SurveyActivity) {
            ((SurveyActivity) getActivity()).setBackButtonVisible(true);
        }

        View answerEditText = editText;
        if (closeButton != null && answerEditText != null) {
            // Because the box cannot take focus, a tap arrives as a click to this fragment rather
            // than starting text entry.
            answerEditText.setFocusable(false);
            // Both views share this fragment as their listener, so onClick tells them apart by id.
            closeButton.setOnClickListener(this);
            answerEditText.setOnClickListener(this);

            // Set up only when both the close button and the answer box exist.
            setCloseTraversalAfter(answerEditText.getId());

            if (surveyShadow != null) {
                surveyShadow.setVisibility(View.VISIBLE);
            }

            // navigate on directly if the survey is a store rating survey
            if (survey != null && survey.isStoreRatingSurvey()) {
                // A store-rating survey leaves this view right after setup. The flag passed here
                // is true, as it is in onClick.
                navigateToSurvey(this.survey, true);
            }
        }
    }

    @Override
    public final void onClick(View v) {
        // With no survey every click is ignored, including the close button, because super.onClick
        // is never reached.
        if (survey == null) return;
        if (v.getId() == R.id.instabug_edit_text_answer) {
            navigateToSurvey(survey, true);
        } else {
            // Other ids, such as the close button, go to the parent's handler.
            super.onClick(v);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The parent's onCreate has already loaded currentQuestion. The survey read here is
            // what navigateToSurvey and the store-rating check use.
            survey = (Survey) getArguments().getSerializable("survey");
        }
    }
}
