/*
 * Feeds the total-miles challenge stream from its use case into a challenges flow collector bound
 * to this view model. Error results never reach the collector.
 */
package app.challenges.di

import app.challenges.ChallengesFlowCollector
import com.cymenex.zego.feature.challenges.presentation.viewmodel.ChallengesViewModel
import com.cymenex.zego.domain.error.Either
import com.cymenex.zego.domain.error.ErrorEntity
import com.cymenex.zego.feature.challenges.domain.totalmiles.TotalMilesChallenge
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class TotalMilesCollectJob(private val viewModel: ChallengesViewModel) {
    /**
     * collect suspends for the life of the flow, so this call returns only when the flow completes
     * or the calling coroutine is cancelled.
     */
    suspend operator fun invoke() {
        // Error results are skipped; the challenge of each success reaches the collector.
        viewModel.totalMilesChallengeUseCase.challengeFlow
            .filterIsInstance<Either.Success<TotalMilesChallenge, ErrorEntity>>()
            .map { it.data }
            .collect(ChallengesFlowCollector(viewModel, 1))
    }
}
