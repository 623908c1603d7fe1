package com.cymenex.zego.bffschema.type

import java.math.BigDecimal

/**
 * This represents money.
 *
 * value: The amount of money.
 * currency: The currency code for the provided amount.
 */
data class MoneyInput(
  val value: BigDecimal,
  val currency: String
)
