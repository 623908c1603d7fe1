/*
 * Checks that PolicyMtaFeedbackViewModel sends no analytics without a rating: not with only a
 * message, and not after a selected rating is cleared by reset.
 */
package com.cymenex.zego.feature.mta

import com.cymenex.zego.feature.feedback.PolicyMtaFeedbackViewModel
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job 35: rate the experience (PolicyMtaFeedbackViewModel, the view model of MtaFeedbackActivity). */
class RateExperienceJobTest {

    @Test
    fun nothingIsSentWithoutARatingAndResetClearsIt() {
        val analytics = RecordedAnalytics()
        val model = PolicyMtaFeedbackViewModel(analytics)
        // The first send comes before any rating is set, and the second comes after reset.
        model.onMessageUpdated("no score")
        model.sendFeedback()
        model.onRatingSelected(2)
        model.reset()
        model.sendFeedback()
        assertEquals(emptyList<Any>(), analytics.sent)
    }
}
