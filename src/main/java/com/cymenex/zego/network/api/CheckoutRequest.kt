/*
 * Serializable checkout request mapping three strings to snake_case keys.
 */
package com.cymenex.zego.network.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding requires all three keys.
 */
@Serializable data class CheckoutRequest(
    @SerialName("quote_id") val quoteId: String,
    @SerialName("success_url") val successUrl: String,
    @SerialName("cancel_url") val cancelUrl: String,
)
