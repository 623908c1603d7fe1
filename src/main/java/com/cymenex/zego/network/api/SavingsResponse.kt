/*
 * Decodes the savings payload, mapping its snake_case JSON keys onto Kotlin properties through
 * SerialName.
 */
package com.cymenex.zego.network.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both flags default to false when absent, all other fields are required, and expirationDays
 * arrives as a string.
 */
@Serializable
data class SavingsResponse(
    @SerialName("driver_score")
    val score: Double,
    @SerialName("price_before_sense")
    val priceBeforeSense: Amount,
    @SerialName("sense_savings")
    val savings: Amount,
    @SerialName("renewal_price")
    val renewalPrice: Amount,
    @SerialName("auto_renewal_enabled")
    val autoRenewal: Boolean = false,
    @SerialName("is_renewed")
    val renewed: Boolean = false,
    @SerialName("expiration_days")
    val expirationDays: String,
)
