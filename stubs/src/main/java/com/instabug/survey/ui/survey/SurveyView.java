package com.instabug.survey.ui.survey;

import com.instabug.library.core.ui.BaseContract;
import com.instabug.survey.models.Survey;

/** Stand-in for the reporting SDK's survey screen contract (SDK release not served). */
public interface SurveyView extends BaseContract.View {

    void dismissSurvey();

    void submitSurvey(Survey survey);
}
