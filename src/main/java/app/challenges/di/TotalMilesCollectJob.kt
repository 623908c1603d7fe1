package app.challenges.di

import app.challenges.ChallengesFlowCollector
import com.cymenex.zego.feature.challenges.presentation.viewmodel.ChallengesViewModel
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class TotalMilesCollectJob(private val viewModel: ChallengesViewModel) {
    suspend operator fun invoke() {
        // Empty emissions are skipped; only the first challenge of each list reaches the
        // collector.
        viewModel.totalMilesChallengeUseCase.challengeFlow
            .filter { it.isNotEmpty() }
            .map { it.first() }
            .collect(ChallengesFlowCollector(viewModel, 1))
    }
}
