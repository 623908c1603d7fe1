/*
 * Annual score with an optional averaging window and an expiry, serialized through
 * LocalDateTimeAdapter.
 */
package com.cymenex.zego.feature.mibelor.domain

import java.time.LocalDateTime
import kotlinx.serialization.Serializable

@Serializable
data class AnnualScore(
    val score: Double,
    val timeWindow: Int?,
    @Serializable(with = LocalDateTimeAdapter::class)
    val validUntil: LocalDateTime,
)
