/*
 * Exposes a flow of completed challenges, which is the total-miles use case's flow passed through
 * unchanged. No other source feeds it.
 */
package com.cymenex.zego.feature.challenges.domain

import com.cymenex.zego.feature.challenges.domain.totalmiles.TotalMilesCompletedChallengeUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class CompletedChallengesUseCase @Inject constructor(
    totalMilesCompletedChallengeUseCase: TotalMilesCompletedChallengeUseCase,
) {

    val completedChallengesFlow: Flow<CompletedChallenges> =
        totalMilesCompletedChallengeUseCase.completedChallengesFlow
}
