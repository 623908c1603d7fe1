/*
 * Starts MtaFeedbackActivity with no Intent extras and walks its Compose form by test tags: rating
 * 4, continue, a typed message, continue, then done. The application's analytics manager is cast
 * to AnalyticsManagerImp so that its queue can be read. The test then checks both answers on the
 * feedback event and that the activity is finishing.
 */
package com.cymenex.zego.feature.mta

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.R
import com.cymenex.zego.ZegoApp
import com.cymenex.zego.analytics.AnalyticsManagerImp
import com.cymenex.zego.feature.feedback.MtaFeedbackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** Job 35 from the program's start: ZegoApp, MtaFeedbackActivity as the done screen of a change starts it. */
@RunWith(AndroidJUnit4::class)
class MtaFeedbackFromStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<ZegoApp>()

    @Test
    fun theRatingAndMessageAreSentAsUserFeedback() {
        val activity = Robolectric.buildActivity(MtaFeedbackActivity::class.java).setup().get()
        compose.onNodeWithTag("Rating4").performClick()
        compose.onNodeWithTag("ContinueButton").performClick()
        compose.onNodeWithTag("FeedbackMessageInput").performTextInput("Quick and easy")
        compose.onNodeWithTag("ContinueButton").performClick()
        compose.onNodeWithText(app.getString(R.string.feature_feedback_action_done)).performClick()
        // single throws if the event was queued zero times or more than once, so a duplicate send
        // also fails the test.
        val sent = (app.analyticsManager as AnalyticsManagerImp).queue.single { it.first == "track: User Feedback" }.second
        // Pairing the two properties checks both in one assertion: 4 from the Rating4 tag and the
        // typed message.
        assertEquals(4 to "Quick and easy", sent["score"] to sent["message"])
        assertTrue(activity.isFinishing)
    }
}
