/*
 * Handles confirming the feedback prompt. Kind 0 emits the FeedbackGiven action to the view model,
 * and any other kind calls onGiveFeedbackConfirmed.
 */
package app.challenges

import com.cymenex.zego.feature.challenges.presentation.viewmodel.ChallengesViewModel
import com.cymenex.zego.feature.challenges.presentation.viewmodel.FeedbackGiven

class FeedbackConfirmLambda(
    private val viewModel: ChallengesViewModel,
    private val kind: Int,
) : Function0<Unit> {

    override fun invoke() {
        // Both outer branches run the same inner check, so only the value of kind picks the call.
        if (kind != 0) {
            if (kind == 0) {
                viewModel.emitAction(FeedbackGiven)
            } else {
                viewModel.onGiveFeedbackConfirmed()
            }
        } else {
            if (kind == 0) {
                viewModel.emitAction(FeedbackGiven)
            } else {
                viewModel.onGiveFeedbackConfirmed()
            }
        }
    }
}
