/*
 * Checks which question SurveyPresenter.hasQuestionText inspects: for a type 2 survey flagged as
 * having a single rating question it looks at a fixed index instead of the position passed in.
 */
package com.instabug.survey.ui.survey

import com.instabug.survey.models.Survey
import com.instabug.survey.models.SurveyQuestion2
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SurveyPresenterTest {

    private class RecordingView : SurveyView {
        override fun dismissSurvey() = Unit
        override fun submitSurvey(survey: Survey) = Unit
    }

    private fun question(answer: String?) = SurveyQuestion2().apply { selectedAnswer = answer }

    @Test
    fun specialSurveyChecksItsFixedPositionNotTheGivenOne() {
        val survey = Survey().apply {
            type = 2
            hasSingleRatingQuestion = true
            // Index 0 is answered, index 1 has an empty answer and index 2 is answered.
            questions.addAll(listOf(question("yes"), question(""), question("text")))
        }
        val presenter = SurveyPresenter(RecordingView(), survey)

        // position 0 is answered, but a special survey with one rating question looks at index 1
        assertFalse(presenter.hasQuestionText(survey, 0))
        // With the flag cleared, the given position 0 is used, and its answer yes counts as text.
        survey.hasSingleRatingQuestion = false
        assertTrue(presenter.hasQuestionText(survey, 0))
    }
}
