/*
 * Pairs an integer amount with its currency code as one value.
 */
package com.cymenex.zego.domain.topup

data class Amount(
    val amount: Int,
    val currencyCode: String,
)
