/*
 * An open-text question shown in a customized dialog and built by its own factory. openSurvey
 * shows a survey in the hosting SurveyActivity. onSubmitSurvey submits or dismisses the survey
 * through the host activity, depending on SurveySettings.
 */
package com.instabug.survey.ui.survey.text.customized;

import android.os.Bundle;

import com.instabug.survey.models.Survey;
import com.instabug.survey.models.SurveyQuestion2;
import com.instabug.survey.settings.SurveySettings;
import com.instabug.survey.ui.SurveyActivity;
import com.instabug.survey.ui.SurveyActivityListener;
import com.instabug.survey.ui.survey.QuestionListener;
import com.instabug.survey.ui.survey.text.TextQuestionFragment;

/**
 * Shows an Open Text Question in a customized dialog
 */
public class CustomizedTextFragment extends TextQuestionFragment {

    /**
     * Takes the same arguments as the parent factory but returns this class instead of
     * TextSurveyFragment.
     */
    public static CustomizedTextFragment createCustomizedInstance(boolean shouldChangeContainerHeight, SurveyQuestion2 question, QuestionListener pagePosition) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("question", question);
        bundle.putBoolean("should_change_container_height", shouldChangeContainerHeight);
        CustomizedTextFragment customizedTextFragment = new CustomizedTextFragment();
        customizedTextFragment.setArguments(bundle);
        customizedTextFragment.questionListener = pagePosition;
        return customizedTextFragment;
    }

    @Override
    public final void openSurvey(Survey survey) {
        // Does nothing when the host is not a SurveyActivity.
        if (getActivity() != null && getActivity() instanceof SurveyActivity) {
            ((SurveyActivity) getActivity()).showSurvey(survey);
        }
    }

    @Override
    public final void onSubmitSurvey() {
        // Without a survey, neither a submit nor a dismiss is sent.
        if (survey == null) return;
        // When submit-on-close is on and the host is a listener, the current answer is cleared to
        // null and the survey is submitted. In any other case control falls through to dismiss.
        if (SurveySettings.isSubmitOnCloseEnabled()) {
            if (getActivity() instanceof SurveyActivityListener) {
                if (currentQuestion != null) {
                    // The cast selects the String overload of setAnswer.
                    currentQuestion.setAnswer((String) null);
                }
                ((SurveyActivityListener) getActivity()).onSurveySubmit(survey);
                return;
            }
        }
        // If the host is not a SurveyActivityListener, nothing is sent at all.
        if (getActivity() instanceof SurveyActivityListener) {
            ((SurveyActivityListener) getActivity()).onSurveyDismiss(survey);
        }
    }
}
