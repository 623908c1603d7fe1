/*
 * Builds the give-feedback challenge state from the current screen state and the feedback helper's
 * new and finished flags, then emits it through the view model.
 */
package app.challenges.di

import com.cymenex.zego.feature.challenges.presentation.viewmodel.ChallengesViewModel

class GiveFeedbackStateJob(private val viewModel: ChallengesViewModel) {

    suspend operator fun invoke() {
        viewModel.emitState(
            viewModel.stateHandler.handleGiveFeedbackChallenge(
                viewModel.state.value,
                viewModel.feedbackHelper.isNew(),
                viewModel.feedbackHelper.isFinished()
            )
        )
    }
}
