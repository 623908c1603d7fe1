// Stands in for Instabug's in-app surveys (com.instabug.survey.Surveys): the surveys are fetched from
// the reporting back-end stand-in (stubs.instabug.ReportingBackend) when the SDK starts; one is shown
// by its token in the survey screen (com.instabug.survey.ui.SurveyActivity).
package com.instabug.survey

import android.content.Intent
import com.instabug.library.Instabug
import com.instabug.survey.models.Survey
import com.instabug.survey.ui.SurveyActivity
import stubs.instabug.ReportingBackend

object Surveys {
    private val available = mutableListOf<Survey>()

    /** The SDK's start: takes the surveys the back end offers. */
    @JvmStatic
    fun fetch() = synchronized(available) { available.clear(); available.addAll(ReportingBackend.surveys()) }

    /** Shows the survey that [token] triggers, if the survey service has one; returns whether one was shown. */
    @JvmStatic
    fun showSurvey(token: String): Boolean {
        val app = Instabug.getApplicationContext() ?: return false
        val survey = synchronized(available) { available.firstOrNull { it.token == token } } ?: return false
        app.startActivity(Intent(app, SurveyActivity::class.java).putExtra("survey", survey).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return true
    }
}
