/*
 * Checkout reply carrying a single redirect URL under the redirect_url key.
 */
package com.cymenex.zego.network.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable data class CheckoutResponse(
    @SerialName("redirect_url") val redirectUrl: String,
)
