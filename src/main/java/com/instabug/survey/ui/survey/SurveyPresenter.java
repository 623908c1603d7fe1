package com.instabug.survey.ui.survey;

import android.text.TextUtils;

import com.instabug.library.core.ui.BasePresenter;
import com.instabug.library.diagnostics.nonfatals.NonFatalReporter;
import com.instabug.survey.models.Survey;
import com.instabug.survey.models.SurveyQuestion2;

/**
 * Presenter for the survey view
 */
public final class SurveyPresenter extends BasePresenter {

    public final Survey survey;

    public SurveyPresenter(SurveyView view, Survey survey) {
        super(view);
        this.survey = survey;
    }

    /**
     * handles survey dismiss event
     */
    public final void dismiss() {
        // The view is held through a reference that may be null or already cleared; in either case
        // the dismiss is silently dropped.
        if (viewReference != null) {
            SurveyView surveyView = (SurveyView) viewReference.get();
            if (surveyView != null) {
                surveyView.dismissSurvey();
            }
        }
    }

    /**
     * Submits this presenter's own survey, not one passed in, and does nothing once the view is
     * gone.
     */
    public final void sendSurvey() {
        if (viewReference != null && viewReference.get() != null) {
            SurveyView surveyView = (SurveyView) viewReference.get();
            if (surveyView != null) {
                surveyView.submitSurvey(survey);
            }
    }
        }

    /**
     * This function checks if the survey type is special (type 2)
     *
     * @return true if Current Survey type is special
     */
    public final boolean isSpecialType(Survey currentSurvey) {
        // Type 2 marks a special survey. A null survey throws here.
        return (currentSurvey.type == 2);
    }

    /**
     * Checks whether the question at the given position has a non-empty answer.
     * For special surveys the position is replaced by a fixed one.
     *
     * @param currentSurvey Currently active survey
     * @param position      question at specific position that should be checked
     * @return true if the answer is not empty, false otherwise
     */
    public final boolean hasQuestionText(Survey currentSurvey, int position) {
        // Special surveys ignore the given position: index 1 is checked when there is a single
        // rating question, otherwise index 2.
        if (isSpecialType(currentSurvey)) {
            if (currentSurvey.hasSingleRatingQuestion) {
                position = 1;
            } else {
                position = 2;
            }
        }
        // Out-of-range positions, including these fixed ones on a short list, count as unanswered.
        if (position < currentSurvey.questions.size()) {
            try {
                return !TextUtils.isEmpty(((SurveyQuestion2) currentSurvey.questions.get(position)).selectedAnswer);
            } catch (Exception e) {
                // Any failure is reported as a non-fatal and treated as unanswered, such as a
                // negative position or an item that is not a SurveyQuestion2.
                NonFatalReporter.report(e,
                        "Error while getting question from survey questions list", 0);
                return false;
            }
        } else {
            return false;
        }
    }
}
