/*
 * Shows a Survey with one ScoreQuestion over 0..10, then taps the score 7 and Send. The test
 * checks that onAnswer received ScoreAnswer(7) once and that onSubmit handed over a list holding
 * only that answer.
 */
package com.zego.design.compose.survey

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zego.design.compose.styling.ZegoTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** A one-question survey records the chosen score and hands it over on send. */
@RunWith(AndroidJUnit4::class)
class SurveyTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun chosenScoreIsSubmitted() {
        val answered = mutableListOf<SurveyAnswer>()
        // This stays null until onSubmit runs. toList() copies what Survey passes, so later
        // changes to that list cannot alter the assertion.
        var submitted: List<SurveyAnswer>? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ZegoTheme {
                Survey(
                    questions = listOf(ScoreQuestion("How likely are you to recommend us?", 0..10)),
                    enabled = true,
                    sendFeedbackLabel = "Send",
                    onAnswer = { _, answer -> answered += answer },
                    onSubmit = { submitted = it.toList() },
                )
            }
        }
        compose.mainClock.autoAdvance = false
        compose.onNodeWithText("How likely are you to recommend us?").assertIsDisplayed()
        // The score buttons are found by their exact text, so "7" must match exactly one node.
        compose.onNodeWithText("7").performClick()
        compose.onNodeWithText("Send").performClick()
        // waitForIdle lets the effects of both clicks settle before the two lists are read.
        compose.waitForIdle()
        assertEquals(listOf<SurveyAnswer>(ScoreAnswer(7)), answered)
        assertEquals(listOf<SurveyAnswer>(ScoreAnswer(7)), submitted)
    }
}
