/*
 * Collects a rating and an optional message in a StateFlow and sends them as one analytics event
 * when a rating is present.
 */
package com.cymenex.zego.feature.feedback

import androidx.lifecycle.ViewModel

import com.cymenex.zego.analytics.AnalyticsManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class PolicyMtaFeedbackViewModel @Inject constructor(private val analytics: AnalyticsManager) : ViewModel() {

    private val _feedbackState = MutableStateFlow(MtaFeedback(null, null))

    val feedbackState: StateFlow<MtaFeedback>
        get() = _feedbackState

    fun onRatingSelected(rating: Int) {
        // copy keeps the other field, so rating and message can be set in any order.
        _feedbackState.value = _feedbackState.value.copy(rating = rating)
    }

    fun onMessageUpdated(message: String) {
        _feedbackState.value = _feedbackState.value.copy(message = message)
    }

    fun sendFeedback() {
        val feedback = _feedbackState.value
        if (feedback.isValid) {
            // Example: rating 4 with no message sends score 4 and an empty-string message, and the
            // state is not cleared afterwards.
            analytics.send(
                "User Feedback",
                mapOf(
                    "score" to feedback.rating,
                    "message" to (feedback.message ?: "")
                )
            )
        }
    }

    fun reset() {
        _feedbackState.value = MtaFeedback(null, null)
    }
}
