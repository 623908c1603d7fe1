package com.cymenex.zego.feature.mta

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.R
import com.cymenex.zego.feature.feedback.MtaFeedbackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/** Job 35 run through MtaFeedbackActivity, which the done screen of a change opens. */
@RunWith(AndroidJUnit4::class)
@Config(application = MtaHiltTestApp::class)
class MtaFeedbackActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<MtaHiltTestApp>()

    @Test
    fun theRatingAndMessageAreSentAsUserFeedback() {
        val activity = Robolectric.buildActivity(MtaFeedbackActivity::class.java).setup().get()
        compose.onNodeWithTag("Rating4").performClick()
        compose.onNodeWithTag("ContinueButton").performClick()
        compose.onNodeWithTag("FeedbackMessageInput").performTextInput("Quick and easy")
        compose.onNodeWithTag("ContinueButton").performClick()
        compose.onNodeWithText(app.getString(R.string.feature_feedback_action_done)).performClick()
        assertEquals(listOf("User Feedback" to mapOf("score" to 4, "message" to "Quick and easy")), app.analytics.sent)
        assertTrue(activity.isFinishing)
    }
}
