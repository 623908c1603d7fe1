package com.cymenex.zego.feature.challenges.domain.totalmiles

import com.velrifen.core.simulations.Report
import com.cymenex.zego.domain.error.Either
import com.cymenex.zego.domain.error.ErrorEntity
import com.cymenex.zego.logging.Taqueria
import javax.inject.Inject
import kotlin.math.floor
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TotalMilesChallengeUseCase @Inject constructor(
    private val createVelrifenReport: CreateVelrifenReportUseCase,
    private val logger: Taqueria,
) {

    /**
     * Emits once per collection; a failed report call and a null report both become
     * ErrorEntity.GenericError.
     */
    val challengeFlow: Flow<Either<TotalMilesChallenge, ErrorEntity>> = flow {
        val report = try {
            createVelrifenReport()
        } catch (exception: Exception) {
            logger.error("TotalMilesChallengeUseCase", throwable = exception)
            null
        }
        if (report != null) {
            emit(Either.Success(TotalMilesChallenge(progress = calculateProgress(report))))
        } else {
            emit(Either.Error(ErrorEntity.GenericError))
        }
    }

    // Converts km to miles, rounds down to steps of 20% of 250 miles and returns a percentage in 0..100.
    private fun calculateProgress(report: Report): Int {
        // For 200 km: 124.3 miles is 0.497 of 250, floored to 2 steps, giving 40.
        return (floor(report.distanceTotal / 1.60934f / 250 / 0.2f) * 0.2f * 100)
            .roundToInt()
            .coerceIn(0..100)
    }
}
