/*
 * Offers a survey to ReportingBackend before the application starts, then opens home, taps the
 * dashboard tile that leads to ScoreInsightsFragment, and asks that fragment to show the survey.
 * SurveyActivity must start; its single text field is filled and its single button pressed. The
 * backend must then hold exactly one "survey" record with the token and the answer, and the
 * activity must be finishing.
 */
package com.cymenex.zego.instabug

import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.R
import com.cymenex.zego.ZegoApp
import com.cymenex.zego.feature.dashboard.ui.DashboardFragment
import com.cymenex.zego.feature.dashboard.viewmodel.MibeLorTileClick
import com.cymenex.zego.feature.home.settle
import com.cymenex.zego.feature.home.startHome
import com.cymenex.zego.feature.insights.ScoreInsightsFragment
import com.instabug.survey.models.Survey
import com.instabug.survey.models.SurveyQuestion2
import com.instabug.survey.ui.SurveyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.instabug.ReportingBackend

/** Job 57 from the program's start: the back end offers a survey, the SDK fetches it at ZegoApp's start, the insights screen's survey link shows it, and its answers are sent. */
@RunWith(AndroidJUnit4::class)
class SurveyFromStartTest {
    private val app get() = ApplicationProvider.getApplicationContext<ZegoApp>()

    companion object {
        /** Before the application starts (its Instabug.Builder fetches the surveys on offer). */
        @BeforeClass @JvmStatic
        fun offerSurvey() = ReportingBackend.offerSurvey(Survey().apply {
            // The final assertion reads R.string.insights_mibelor_survey_event, so this token must
            // equal that resource's text or the check fails.
            token = "mibelor_survey" // R.string.insights_mibelor_survey_event
            title = "Your driver score"
            // One question, so the form should hold one EditText and one Button; single() below
            // throws if the count differs.
            questions.add(SurveyQuestion2().apply { title = "What would make it clearer?" })
        })
    }

    @Test
    fun theInsightsSurveyIsShownAndItsAnswersSent() {
        val host = startHome().get().supportFragmentManager.findFragmentById(R.id.home_navigation_host_fragment) as NavHostFragment
        host.childFragmentManager.fragments.filterIsInstance<DashboardFragment>().first().viewModel.emitAction(MibeLorTileClick)
        // Polls until the insights fragment is among the nav host's children, because single()
        // below throws if it is absent.
        settle { host.childFragmentManager.fragments.any { it is ScoreInsightsFragment } }
        host.childFragmentManager.fragments.filterIsInstance<ScoreInsightsFragment>().single().showMibeLorSurvey()
        // peekNextStartedActivity checks without consuming the intent; nextStartedActivity then
        // takes it from the shadow's queue.
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val started = shadowOf(app).nextStartedActivity
        assertEquals(SurveyActivity::class.java.name, started.component?.className)

        val survey = Robolectric.buildActivity(SurveyActivity::class.java, started).setup().get()
        // Walks the content view: its first child must be a ScrollView whose first child is the
        // form. The casts fail if the layout differs.
        val form = (survey.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ScrollView).getChildAt(0) as ViewGroup
        // Only the form's direct children are searched, not views nested inside them.
        val views = (0 until form.childCount).map(form::getChildAt)
        views.filterIsInstance<EditText>().single().setText("Show the week's trips")
        views.filterIsInstance<Button>().single().performClick()

        val sent = ReportingBackend.queued().single { it.kind == "survey" }
        assertEquals(mapOf("token" to app.getString(R.string.insights_mibelor_survey_event), "answers" to listOf("Show the week's trips")), sent.fields)
        assertTrue(survey.isFinishing)
    }
}
