/*
 * Serves the driver score feature by reading a cached score from local storage and fetching the
 * score, score history and renewal forecast from the BFF service. getCachedScore rebuilds a
 * MibeLor from storage and clears the cache once it is more than 20 days old. fetchAndCacheMibeLor
 * maps a fresh score, takes the cached values as the old ones and then saves the new ones, so
 * storage is read before it is written. History errors are thrown as ApiException, while forecast
 * errors and missing data become NoRenewalForecast.
 */
package com.cymenex.zego.feature.mibelor.api

import com.cymenex.zego.auth.AuthenticationRepository
import com.cymenex.zego.coremodel.differenceInDays
import com.cymenex.zego.domain.MibeLorNotAvailableException
import com.cymenex.zego.domain.ErrorFetchingMibeLor
import com.cymenex.zego.domain.ErrorFetchingRenewalForecast
import com.cymenex.zego.domain.ErrorFetchingScoreHistory
import com.cymenex.zego.domain.error.Either
import com.cymenex.zego.domain.error.ErrorEntity
import com.cymenex.zego.feature.mibelor.data.MibeLorStorage
import com.cymenex.zego.feature.mibelor.domain.MibeLor
import com.cymenex.zego.feature.mibelor.domain.MibeLorHistoryEntry
import com.cymenex.zego.feature.mibelor.domain.MibeLorMapper
import com.cymenex.zego.feature.mibelor.domain.EmptyMibeLor
import com.cymenex.zego.feature.mibelor.domain.NoRenewalForecast
import com.cymenex.zego.feature.mibelor.domain.RenewalForecast
import com.cymenex.zego.feature.mibelor.domain.RenewalForecastState
import com.cymenex.zego.feature.mibelor.domain.RenewalForecastStorage
import com.cymenex.zego.feature.mibelor.domain.SenseMibeLor
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.network.api.BffService
import com.cymenex.zego.network.domain.error.toModelAndErrorsPair
import com.cymenex.zego.network.error.ApolloErrorParser
import com.cymenex.zego.network.error.toResponse
import com.cymenex.zego.network.exceptions.ApiException
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date
import javax.inject.Inject

@Suppress("TooManyFunctions")
class MibeLorRepository @Inject constructor(
    private val bffService: BffService,
    private val mibeLorStorage: MibeLorStorage,
    private val mapper: MibeLorMapper,
    private val renewalForecastStorage: RenewalForecastStorage,
    private val errorParser: ApolloErrorParser,
    private val authenticationRepository: AuthenticationRepository,
    private val logger: Taqueria
) {
    private val tag = "MibeLorRepository"
    /**
     * Server timestamps are moved into this zone before the offset is dropped, so local dates and
     * times follow UK clock time, including daylight saving.
     */
    private val londonZone = ZoneId.of("Europe/London")

    /**
     * A stored score of 0.0 still counts here, even though getCachedScore treats it as empty.
     */
    fun hasScore() = mibeLorStorage.getScore() != null

    fun getCachedScore(): SenseMibeLor {
        val score = mibeLorStorage.getScore() ?: 0.0
        val buckets = mibeLorStorage.getBuckets()
        val scoreTimestamp = mibeLorStorage.getScoreTimestamp()
        val scoreTimeWindow = mibeLorStorage.getScoreTimeWindow()
        val annualScore = mibeLorStorage.getAnnualScore()

        // toInt truncates, so any cached score under 1.0, such as 0.7, is treated as missing, just
        // like a null one; the buckets must also be non-empty.
        return if (score.toInt() != 0 && buckets.isNotEmpty()) {
            var isInvalidDate = false

            // Once differenceInDays between now and the stored timestamp exceeds 20, storage is
            // cleared as well as hidden, so later reads also find no score.
            if (Date().differenceInDays(Date(scoreTimestamp)) > 20) {
                isInvalidDate = true
                mibeLorStorage.clear()
            }
            if (isInvalidDate) {
                EmptyMibeLor
            } else {
                // validUntil is the read time, not when the score was produced; that is kept in
                // scoreTimestamp.
                MibeLor(
                    newScore = score,
                    oldScore = score,
                    validUntil = LocalDateTime.now(),
                    oldBuckets = buckets,
                    newBuckets = buckets,
                    scoreTimestamp = scoreTimestamp,
                    scoreTimeWindow = scoreTimeWindow,
                    annualScore = annualScore
                )
            }
        } else {
            EmptyMibeLor
        }
    }

    fun getBuckets() = mibeLorStorage.getBuckets()

    fun getScore() = mibeLorStorage.getScore()

    @Throws(ApiException::class)
    suspend fun fetchScoreHistory(fromInclusive: LocalDate? = null, toInclusive: LocalDate? = null): List<MibeLorHistoryEntry> {
        return fetchScoreHistoryBff(fromInclusive, toInclusive)
    }

    @Throws(ApiException::class)
    private suspend fun fetchScoreHistoryBff(fromInclusive: LocalDate?, toInclusive: LocalDate?): List<MibeLorHistoryEntry> {
        logger.trace(tag, "Fetching score history from BFF")
        val response = bffService.getScoreHistory(fromInclusive, toInclusive)
        // Any error fails the whole call, even if data came back too; each message is logged, then
        // all of them are thrown together.
        if (!response.errors.isNullOrEmpty()) {
            logger.trace(tag, "Fetching score history Failed")
            response.errors?.forEach {
                logger.error(tag, it.message, ErrorFetchingScoreHistory(it.message))
            }
            throw ApiException(response.errors?.map { it.message } ?: emptyList())
        }
        logger.trace(tag, "Fetching score history Succeed")
        // A missing data, me or history list gives an empty list, not an error; for example, 23:30
        // UTC on a summer day becomes 00:30 the next day in London time.
        return response.data?.me?.senseScoreHistory?.map {
            MibeLorHistoryEntry(
                score = it.score,
                date = it.asAt.atZoneSameInstant(londonZone).toOffsetDateTime().toLocalDateTime(),
                validUntil = it.validUntil.atZoneSameInstant(londonZone).toOffsetDateTime().toLocalDateTime()
            )
        } ?: emptyList()
    }

    @Throws(MibeLorNotAvailableException::class)
    private suspend fun getMibeLorOnBff(): Either<MibeLor, ErrorEntity> {
        val response = bffService.getMibeLor()
        // Unlike the history call, errors here are only logged, and mapping and caching still run
        // on whatever data came back.
        response.errors?.forEach {
            logger.error(tag, it.message, ErrorFetchingMibeLor(it.message))
        }
        logger.debug(tag, "Driver score fetched successfully - ${response.data?.toString()}")
        logger.trace(tag, "Driver score fetched successfully")
        // Keep the cached score, buckets and annual score as the old ones beside the freshly mapped ones
        val mibeLor = mapper.mapOnBff(response.data)
            .copy(
                oldScore = mibeLorStorage.getScore() ?: 0.0,
                oldBuckets = mibeLorStorage.getBuckets(),
                oldAnnualScore = mibeLorStorage.getAnnualScore()?.score
            )
        logger.trace(tag, "Driver score mapped successfully")
        // The freshly mapped score is saved, so the cached oldScore returned next time is this
        // fetch's score, one fetch behind.
        mibeLorStorage.save(
            score = mibeLor.newScore,
            buckets = mibeLor.newBuckets,
            scoreTimeWindow = mibeLor.scoreTimeWindow,
            annualScore = mibeLor.annualScore
        )
        // The response, with any errors, and the mapped score are turned into the returned Either
        // through toModelAndErrorsPair and errorParser.
        return response.toModelAndErrorsPair { mibeLor }.toResponse(errorParser)
    }

    /**
     * MibeLorNotAvailableException also clears the cache, so getCachedScore then returns
     * EmptyMibeLor; any other Exception leaves the cache as it was and is wrapped as Other.
     */
    suspend fun fetchAndCacheMibeLor(): Either<MibeLor, ErrorEntity> {
        return try {
            logger.trace(tag, "Fetching driver score from BFF")
            getMibeLorOnBff()
        } catch (scoreError: MibeLorNotAvailableException) {
            logger.error(tag, "Score not available. Clearing score cache.", scoreError)
            mibeLorStorage.clear()
            Either.Error(ErrorEntity.MibeLorNotAvailable(exception = scoreError))
        } catch (error: Exception) {
            logger.error(tag, "Failed to get driver score from the API", error)
            Either.Error(ErrorEntity.Other(exception = error))
        }
    }

    suspend fun fetchRenewalForecast(): RenewalForecastState {
        // Signed-out users get NoRenewalForecast without a network call, and the stored forecast
        // is left as it was.
        if (!authenticationRepository.isAuthenticated()) {
            return NoRenewalForecast
        }
        val response = bffService.fetchRenewalForecast()
        if (!response.errors.isNullOrEmpty()) {
            logger.trace(tag, "Fetching renewal forecast Failed")
            response.errors?.forEach {
                logger.error(tag, it.message, ErrorFetchingRenewalForecast(it.message))
            }
            return NoRenewalForecast
        }
        logger.trace(tag, "Fetching renewal forecast Succeed")
        // A good forecast is stored before it is returned; missing data stores null, while an
        // error response above leaves the previous stored forecast in place.
        return response.data?.me?.senseData?.renewalForecast?.let {
            RenewalForecast(
                policyStartAt = it.policyStartAt.atZoneSameInstant(londonZone).toOffsetDateTime(),
                renewalFromTime = it.renewalFromTime.atZoneSameInstant(londonZone).toOffsetDateTime(),
                nextBucket = it.nextBucket?.toDomain(),
                improveScoreBy = it.improveScoreBy,
                currentSavingsPercent = it.currentSavingsPercent,
                projectedSavingsPercent = it.projectedSavingsPercent,
                score = it.score
            ).also { forecast -> renewalForecastStorage.save(forecast) }
        } ?: run {
            val errorMessage = "Invalid data"
            logger.error(tag, throwable = ErrorFetchingRenewalForecast(errorMessage))
            renewalForecastStorage.save(null)
            NoRenewalForecast
        }
    }
}
