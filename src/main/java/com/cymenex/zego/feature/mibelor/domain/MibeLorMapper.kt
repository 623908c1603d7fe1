package com.cymenex.zego.feature.mibelor.domain

import com.cymenex.zego.bffschema.FetchMibeLorQuery
import com.cymenex.zego.datetime.TimestampProvider
import com.cymenex.zego.domain.MibeLorNotAvailableException
import com.cymenex.zego.feature.dashboard.viewmodel.DrivingInsightScore
import java.time.LocalDateTime
import javax.inject.Inject

class MibeLorMapper @Inject constructor(private val timestampProvider: TimestampProvider) {
    fun mapOnBff(data: FetchMibeLorQuery.Data?): MibeLor {
        // A missing response, user or sense payload throws MibeLorNotAvailableException
        // instead of producing a partial score.
        val senseData = data?.me?.senseData ?: throw MibeLorNotAvailableException()

        val fromBuckets = senseData.buckets.map {
            Bucket(
                low = it.low,
                high = it.high,
                type = it.type,
            )
        }
        // A sense payload without a score is treated the same as no payload.
        val score = senseData.score ?: throw MibeLorNotAvailableException()
        // A missing validUntil falls back to the device's current time. oldBuckets and newBuckets
        // share one mapped list. Annual data is dropped once validUntil is before now; a
        // validUntil equal to now is kept.
        return MibeLor(
            newScore = score,
            oldScore = 0.0,
            validUntil = senseData.validUntil?.toLocalDateTime() ?: LocalDateTime.now(),
            oldBuckets = fromBuckets,
            newBuckets = fromBuckets,
            scoreTimestamp = timestampProvider.timestamp,
            scoreTimeWindow = senseData.timeWindowDays,
            accelerationScore = senseData.insights?.accelerationScore.toInsightScorePair(),
            corneringScore = senseData.insights?.corneringScore.toInsightScorePair(),
            brakingScore = senseData.insights?.brakingScore.toInsightScorePair(),
            annualScore = data.me?.senseAnnualData
                ?.takeIf { annualData ->
                    annualData.validUntil != null && annualData.validUntil.toLocalDateTime() >= LocalDateTime.now()
                }?.let { annualData ->
                    AnnualScore(
                        score = annualData.score,
                        timeWindow = annualData.timeWindowDays,
                        validUntil = annualData.validUntil!!.toLocalDateTime(),
                    )
                },
        )
    }
}

/**
 * Null stays null. For example, 30.0 maps to POOR, 65.0 to AVERAGE and 85.0 to GOOD.
 */
fun Double?.toInsightScorePair(): Pair<Double, DrivingInsightScore>? = this?.let { score ->
    score to when {
        score < 50.0 -> DrivingInsightScore.POOR
        score <= 70.0 -> DrivingInsightScore.AVERAGE
        else -> DrivingInsightScore.GOOD
    }
}
