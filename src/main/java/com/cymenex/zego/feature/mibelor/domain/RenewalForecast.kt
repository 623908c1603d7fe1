/*
 * Defines the serializable renewal forecast, plus a string serializer for OffsetDateTime that its
 * two timestamps use.
 */
package com.cymenex.zego.feature.mibelor.domain

import java.time.OffsetDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The renewal forecast fetched by MibeLorRepository (NoRenewalForecast when there is none), kept by
 * RenewalForecastStorage as JSON.
 */
sealed interface RenewalForecastState

/**
 * Five fields are nullable; score and both timestamps must hold values.
 */
@Serializable
data class RenewalForecast(
    @Serializable(with = OffsetDateTimeAdapter::class)
    val policyStartAt: OffsetDateTime,
    @Serializable(with = OffsetDateTimeAdapter::class)
    val renewalFromTime: OffsetDateTime,
    val nextBucket: Bucket?,
    val improveScoreBy: Double?,
    val currentSavingsPercent: Int?,
    val projectedSavingsPercent: Int?,
    val score: Double,
) : RenewalForecastState

/**
 * Round-trips OffsetDateTime through its ISO-8601 text, like LocalDateTimeAdapter.
 */
class OffsetDateTimeAdapter : KSerializer<OffsetDateTime> {
    override val descriptor = PrimitiveSerialDescriptor("OffsetDateTime", PrimitiveKind.STRING)

    /**
     * toString gives ISO-8601 text with the offset, which parse below reads back to an equal
     * value.
     */
    override fun serialize(encoder: Encoder, value: OffsetDateTime) = encoder.encodeString(value.toString())

    /**
     * Text that is not ISO-8601 makes parse throw DateTimeParseException, which fails the decode.
     */
    override fun deserialize(decoder: Decoder): OffsetDateTime = OffsetDateTime.parse(decoder.decodeString())
}
