/*
 * Serializable balance payload; amount and "auto-top-up" have no defaults, so both are required.
 */
package com.cymenex.zego.network.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class BalanceResponse(
    val amount: Amount,
    @SerialName("auto-top-up")
    val autoTopUp: AutoTopUp,
)
