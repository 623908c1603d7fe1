/*
 * Suspending block that subscribes to the home view model's mainViewEvents. It hands each event to
 * a ChallengesFlowCollector built with the challenges view model and 0.
 */
package app.challenges

import com.cymenex.zego.feature.challenges.presentation.viewmodel.ChallengesViewModel
import com.cymenex.zego.feature.home.presentation.viewmodel.HomeViewModel

import kotlinx.coroutines.CoroutineScope

class MainViewEventsCollector(
    private val homeViewModel: HomeViewModel,
    private val challengesViewModel: ChallengesViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the flow completes or the calling coroutine is cancelled.
        homeViewModel.mainViewEvents.collect(
            ChallengesFlowCollector(challengesViewModel, 0)
        )
    }
}
