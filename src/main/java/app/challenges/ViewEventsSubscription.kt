/*
 * Suspending block that collects the challenges view model's viewEvents into a
 * ChallengesEventCollector. That collector routes each event to the feedback controller or the
 * shared dialog state.
 */
package app.challenges

import androidx.compose.runtime.MutableState

import com.cymenex.zego.feature.challenges.presentation.viewmodel.ChallengesViewModel
import com.cymenex.zego.feature.feedback.FeedbackController

import kotlinx.coroutines.CoroutineScope

class ViewEventsSubscription(
    private val viewModel: ChallengesViewModel,
    private val feedbackController: FeedbackController,
    private val dialogState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This call suspends while the flow emits. Cancelling the launching coroutine ends the
        // subscription.
        viewModel.viewEvents.collect(
            ChallengesEventCollector(feedbackController, dialogState)
        )
    }
}
