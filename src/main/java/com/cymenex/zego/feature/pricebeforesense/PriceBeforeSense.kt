/*
 * Data for the price-before-sense screen: a score, three amounts, renewal flags and days to
 * expiry.
 */
package com.cymenex.zego.feature.pricebeforesense

import com.cymenex.zego.coremodel.Amount

data class PriceBeforeSense(
    val score: Byte,
    val priceBeforeSense: Amount,
    val savings: Amount,
    val renewalPrice: Amount,
    val autoRenewal: Boolean = false,
    val renewed: Boolean = false,
    val expirationDays: Int
)
