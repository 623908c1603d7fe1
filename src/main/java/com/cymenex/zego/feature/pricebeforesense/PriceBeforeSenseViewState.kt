/*
 * Defines the screen's three states: Loading, a RenewalQuote carrying the quote figures, and
 * ErrorFetchingPBS.
 */
package com.cymenex.zego.feature.pricebeforesense

import com.cymenex.zego.coremodel.Amount

sealed interface PriceBeforeSenseViewState {
  data object Loading : PriceBeforeSenseViewState
  /**
   * A null priceBeforeSense makes the content skip that row.
   */
  data class RenewalQuote(
    val mibeLor: Byte,
    val mibeLorType: String,
    val renewalPrice: Amount,
    val priceBeforeSense: Amount? = null,
    val senseSavings: Amount,
    val expireDays: Int = 0,
    val isRenewed: Boolean = false,
    val autoRenewal: Boolean = false,
  ) : PriceBeforeSenseViewState
  data object ErrorFetchingPBS : PriceBeforeSenseViewState
}
