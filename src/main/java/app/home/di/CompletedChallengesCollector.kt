package app.home.di

import com.cymenex.zego.feature.home.presentation.viewmodel.HomeViewModel

/**
 * Completed challenges collector.
 *
 * @property viewModel owning view model.
 */
internal class CompletedChallengesCollector(private val viewModel: HomeViewModel) {

    /** Collects completed challenge events. */
    suspend operator fun invoke() {
        // Suspends as long as the stream keeps emitting, so run it in its own coroutine.
        viewModel.completedChallengesUseCase.completedChallengesFlow.collect {
            // The challenge is recorded before it is handled.
            viewModel.completedChallenges.add(it)
            viewModel.handleNextCompletedChallenge(it)
        }
    }
}
