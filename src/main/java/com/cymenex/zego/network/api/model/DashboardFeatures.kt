/*
 * Dashboard feature keys decoded by a custom serializer, with Unknown as its default value; the
 * companion sorts a subset into flex and sense lists.
 */
package com.cymenex.zego.network.api.model

import kotlinx.serialization.Serializable

@Serializable(with = DashboardFeaturesSerializer::class)
enum class DashboardFeatures {
  MibeLor,
  RenewalForecast,
  TopUp,
  InsightTiles,
  PriceBeforeSense,
  MineVia,
  BankCards,
  Permissions,
  Unknown;

  companion object {
    /**
     * RenewalForecast, InsightTiles, PriceBeforeSense and Unknown appear in neither list.
     */
    val flexFeatures = listOf<DashboardFeatures>(
      TopUp,
      BankCards,
      MineVia,
    )
    val senseFeatures = listOf(
      MibeLor,
      Permissions,
    )
  }
}
