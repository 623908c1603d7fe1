/*
 * Records the completed-dialog-viewed flag in the use case's challenges storage, keyed by the
 * total miles of the given successful challenge result, each time it is invoked.
 */
package app.challenges.totalmiles

import com.cymenex.zego.domain.error.Either
import com.cymenex.zego.feature.challenges.domain.totalmiles.TotalMilesChallenge
import com.cymenex.zego.feature.challenges.domain.totalmiles.TotalMilesCompletedChallengeUseCase

class TotalMilesDialogViewedAction(
    private val useCase: TotalMilesCompletedChallengeUseCase,
    private val success: Either.Success<TotalMilesChallenge>,
) : Function0<Unit> {
    override fun invoke() {
        useCase.challengesStorage.setTotalMilesCompletedDialogViewed(
            totalMiles = success.data.totalMiles,
        )
    }
}
