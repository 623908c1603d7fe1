/*
 * Serializable money value; currency maps to the "currency-code" key, both fields defaulted.
 */
package com.cymenex.zego.network.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class Amount(
    val amount: Int = 0,
    @SerialName("currency-code") val currency: String = "",
)
