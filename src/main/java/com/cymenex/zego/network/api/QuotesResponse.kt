package com.cymenex.zego.network.api

import java.time.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class QuotesResponse(
    val quotes: List<QuoteResponse>,
)

/**
 * A renewal quote: the driver score it was priced on, the current and the next price and their
 * difference (amounts in minor units), and the day the current policy expires (ISO date).
 */
@Serializable
class QuoteResponse(
    val score: QuoteScore,
    @SerialName("current-price") val currentPrice: Amount,
    @SerialName("diff-in-premium") val diffInPremium: Amount,
    @SerialName("next-price") val nextPrice: Amount,
    @SerialName("expiry-date") private val expiry: String,
) {
    val expiryDate: LocalDate get() = LocalDate.parse(expiry)
}

@Serializable
class QuoteScore(
    val score: Byte,
)
