/*
 * Turns a fetched PriceBeforeSense and the score buckets into the screen's view state, starting
 * from Loading before any data exists.
 */
package com.cymenex.zego.feature.pricebeforesense

import com.cymenex.zego.feature.dashboard.viewmodel.toBucketType
import com.cymenex.zego.feature.mibelor.domain.Bucket
import com.cymenex.zego.logging.Taqueria
import javax.inject.Inject

class PriceBeforeSenseStateHandler @Inject constructor(
  private val logger: Taqueria,
) {

  /**
   * Loading stays on screen until the view model's single fetch finishes.
   */
  fun handleInitialState(): PriceBeforeSenseViewState = PriceBeforeSenseViewState.Loading

  /**
   * The score byte is widened to Double only for the bucket lookup, while the RenewalQuote keeps
   * the original byte.
   */
  fun handleState(
    priceBeforeSense: PriceBeforeSense,
    buckets: List<Bucket>,
  ): PriceBeforeSenseViewState {
    // When toBucketType returns null, mibeLorType falls back to "N/C"; every other field is
    // copied unchanged from priceBeforeSense.
    return PriceBeforeSenseViewState.RenewalQuote(
      mibeLor = priceBeforeSense.score,
      mibeLorType = buckets.toBucketType(priceBeforeSense.score.toDouble(), logger) ?: "N/C",
      priceBeforeSense = priceBeforeSense.priceBeforeSense,
      senseSavings = priceBeforeSense.savings,
      renewalPrice = priceBeforeSense.renewalPrice,
      isRenewed = priceBeforeSense.renewed,
      autoRenewal = priceBeforeSense.autoRenewal,
      expireDays = priceBeforeSense.expirationDays,
    )
  }
}
