/*
 * Wraps report creation and progress calculation from the use case in a cold flow that emits
 * exactly one Either per collection.
 */
package app.challenges.totalmiles

import com.cymenex.zego.domain.error.Either
import com.cymenex.zego.domain.error.ErrorEntity
import com.cymenex.zego.feature.challenges.domain.totalmiles.TotalMilesChallenge
import com.cymenex.zego.feature.challenges.domain.totalmiles.TotalMilesChallengeUseCase
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TotalMilesReportFlow(private val useCase: TotalMilesChallengeUseCase) {
    /**
     * Nothing runs until collection, and each collector triggers a fresh report and progress
     * calculation.
     */
    operator fun invoke(): Flow<Either<TotalMilesChallenge>> = flow {
        val result: Either<TotalMilesChallenge> = try {
            val report = useCase.createVelrifenReportUseCase()

            val progress = useCase.calculateProgress(report)
            Either.Success(TotalMilesChallenge(progress = progress))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of being turned into an
            // error result by the general catch below.
            throw e
        } catch (e: Exception) {
            useCase.logger.error("TotalMilesChallengeUseCase", "Error generating report", e)
            // The cause is only logged; the emitted error carries a fresh exception.
            Either.Error(ErrorEntity.Other(Exception()))
        }
        // The emit sits outside the try, so exceptions raised by the collector during emission are
        // not caught and reported as a report error.
        emit(result)
    }
}
