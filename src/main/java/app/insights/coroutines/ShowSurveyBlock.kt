/*
 * Shows the Instabug survey registered under the given event name.
 */
package app.insights.coroutines

import com.instabug.survey.Surveys

suspend fun ShowSurveyBlock(surveyEventName: String) {
  Surveys.showSurvey(surveyEventName)
}
