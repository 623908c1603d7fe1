/*
 * Turns the total-miles challenge stream into completion popups that each mile total shows until
 * it is marked viewed. Successful results with progress of 100 or more pass through. Any total
 * that storage already marks as viewed is dropped. Each remaining result becomes a dialog model
 * holding a message, an icon, event strings and a viewed callback. Both the storage check and the
 * write use the same totalMiles value.
 */
package com.cymenex.zego.feature.challenges.domain.totalmiles

import com.cymenex.zego.R
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.domain.error.Either
import com.cymenex.zego.domain.error.ErrorEntity
import com.cymenex.zego.feature.challenges.domain.ChallengesStorage
import com.cymenex.zego.feature.challenges.domain.TotalMilesCompletedChallenge
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * The flow is assembled once, when the instance is constructed, from the injected challenge use
 * case.
 */
class TotalMilesCompletedChallengeUseCase @Inject constructor(
    private val challengesStorage: ChallengesStorage,
    totalMilesChallengeUseCase: TotalMilesChallengeUseCase
) {

    /**
     * Storage is checked on every emission, so a milestone keeps appearing until viewed
     * records it, and later re-emissions are then dropped.
     */
    val completedChallengesFlow: Flow<TotalMilesCompletedChallenge> = totalMilesChallengeUseCase
        .challengeFlow
        .filter { challengeResult ->
            // Only successful results whose progress has reached 100 count as completed
            challengeResult is Either.Success && challengeResult.data.progress >= 100
        }.map {
            // This cast cannot fail because the filter above admits only Either.Success, but
            // filter does not narrow the element type.
            it as Either.Success<TotalMilesChallenge, ErrorEntity>
        }.filterNot { successChallenge ->
            challengesStorage.hasViewedTotalMilesCompletedDialog(successChallenge.data.totalMiles)
        }.map { challengeSuccess ->
            val totalMilesDriven = challengeSuccess.data.totalMiles
            // With totalMiles 500, displayEvent reads "Milestones: 500 miles badge completed
            // popup", and viewed stores 500, so later 500 results are filtered out.
            TotalMilesCompletedChallenge(
                message = StringSpecification.Resource(
                    R.string.challenges_total_miles_complete_dialog_message,
                    totalMilesDriven
                ),
                icon = R.drawable.ic_brand_acceleration,
                displayEvent = "Milestones: $totalMilesDriven miles badge completed popup",
                dismissEvent = "Milestones: $totalMilesDriven miles badge completed: Ok thanks Tapped",
                viewed = {
                    challengesStorage.setTotalMilesCompletedDialogViewed(
                        challengeSuccess.data.totalMiles
                    )
                }
            )
        }
}
