// Stands in for Instabug's in-app surveys (com.instabug.survey.Surveys): no survey service is
// reachable from here, so no survey is ever available to show.
package com.instabug.survey

object Surveys {
    /** Shows the survey that [token] triggers, if the survey service has one; returns whether one was shown. */
    @JvmStatic
    fun showSurvey(token: String): Boolean = false
}
