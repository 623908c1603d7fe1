/*
 * Serializable saved payment card. The type field maps to the card-type key, and default is false
 * when the key is missing.
 */
package com.cymenex.zego.network.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class PaymentMethodResponse(
    val id: String,
    val digits: String,
    val expiration: String,
    @SerialName("card-type")
    val type: String,
    val default: Boolean = false
)
