/*
 * Serializable record that pairs a new and an old score with their bucket lists, an expiry time, a
 * timestamp and optional per-category and annual scores.
 */
package com.cymenex.zego.feature.mibelor.domain

import com.cymenex.zego.feature.dashboard.viewmodel.DrivingInsightScore
import java.time.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * LocalDateTime is encoded through LocalDateTimeAdapter, and the fields that default to null may
 * be left out of the encoded input when decoding.
 */
@Serializable
data class MibeLor(
    val newScore: Double,
    val oldScore: Double,

    @Serializable(with = LocalDateTimeAdapter::class)
    val validUntil: LocalDateTime,
    val oldBuckets: List<Bucket>,
    val newBuckets: List<Bucket>,
    val scoreTimestamp: Long,
    val scoreTimeWindow: Int?,
    val accelerationScore: Pair<Double, DrivingInsightScore>? = null,
    val corneringScore: Pair<Double, DrivingInsightScore>? = null,
    val brakingScore: Pair<Double, DrivingInsightScore>? = null,
    val annualScore: AnnualScore? = null,
    val oldAnnualScore: Double? = null
) : SenseMibeLor()
