/*
 * Turns challenge view events into UI side effects. A feedback event asks the FeedbackController
 * for feedback. Dialog events write a model into the shared dialogState, which the caller owns.
 * Other events are ignored.
 */
package app.challenges

import androidx.compose.runtime.MutableState

import com.cymenex.zego.feature.challenges.domain.permissions.ChallengesPermissionDialogUseCase
import com.cymenex.zego.feature.challenges.presentation.viewmodel.ChallengesEvent
import com.cymenex.zego.feature.challenges.presentation.viewmodel.PermissionsChallengesCompleted
import com.cymenex.zego.feature.challenges.presentation.viewmodel.ShowDialog
import com.cymenex.zego.feature.challenges.presentation.viewmodel.ShowFeedbackDialog
import com.cymenex.zego.feature.challenges.presentation.viewmodel.ShowWelcomeDialog
import com.cymenex.zego.feature.feedback.FeedbackController

import kotlinx.coroutines.flow.FlowCollector

class ChallengesEventCollector(
    private val feedbackController: FeedbackController,
    private val dialogState: MutableState<Any?>,
) : FlowCollector<ChallengesEvent> {

    override suspend fun emit(challengesEvent: ChallengesEvent) {
        when (challengesEvent) {
            // This branch matches by equality, unlike the `is` checks below.
            ShowFeedbackDialog -> {
                feedbackController.requestFeedback()
            }
            is ShowDialog -> {
                // Writing replaces any dialog already held, so a newer event overrides one not yet
                // cleared.
                dialogState.value = challengesEvent.dialogModel
            }
            is PermissionsChallengesCompleted -> {
                // This event carries no model of its own, so a fixed dialog from the use case is
                // shown.
                dialogState.value = ChallengesPermissionDialogUseCase.PERMISSION_CHALLENGE_COMPLETED_DIALOG
            }
            is ShowWelcomeDialog -> {
                dialogState.value = challengesEvent.dialogModel
            }
            else -> Unit
        }
    }
}
