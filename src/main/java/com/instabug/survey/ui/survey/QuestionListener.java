/*
 * Callbacks reporting a survey question's answer, one per answer type: NPS, rating, choice and
 * changed text.
 */
package com.instabug.survey.ui.survey;

import com.instabug.survey.models.SurveyQuestion;

public interface QuestionListener {

	void onNpsAnswerSelected(SurveyQuestion surveyQuestion);

	void onRatingAnswerSelected(SurveyQuestion surveyQuestion);

	void onChoiceAnswerSelected(SurveyQuestion surveyQuestion);

	void onTextAnswerChanged(SurveyQuestion surveyQuestion);
}
