/*
 * Turns the stored user features into the ordered list of dashboard tiles to show. Each emission
 * of the features flow is reduced to its dashboard feature list, with null treated as empty, and
 * the tiles are recomputed from that list. No tile appears unless InsightTiles is present. The two
 * score tiles also need a score from the repository plus the MibeLor and RenewalForecast features.
 * The quote tile needs both the priceBeforeSense flag and the PriceBeforeSense feature.
 */
package com.cymenex.zego.feature.dashboard.viewmodel

import com.cymenex.zego.data.UserDataStore
import com.cymenex.zego.datetime.TimestampProvider
import com.cymenex.zego.domain.featureflag.FeatureFlag
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardTile.DRIVER_SCORE
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardTile.RENEWAL_FORECAST
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardTile.RENEWAL_QUOTE
import com.cymenex.zego.feature.mibelor.api.MibeLorRepository
import com.cymenex.zego.network.api.model.DashboardFeatures
import com.cymenex.zego.network.api.model.DashboardFeatures.MibeLor
import com.cymenex.zego.network.api.model.DashboardFeatures.InsightTiles
import com.cymenex.zego.network.api.model.DashboardFeatures.PriceBeforeSense
import com.cymenex.zego.network.api.model.DashboardFeatures.RenewalForecast
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FetchDashboardTilesUseCase @Inject constructor(
  private val mibeLorRepository: MibeLorRepository,
  private val userDataStore: UserDataStore,
  private val timestampProvider: TimestampProvider,
  private val featureFlag: FeatureFlag,
) {

  operator fun invoke(): Flow<List<DashboardTile>> {
    return userDataStore.featuresFlow()
      .map { it?.dashboard.orEmpty() }
      .map { dashboardFeatures -> computeDashboardTiles(dashboardFeatures) }
  }

  private fun computeDashboardTiles(dashboardFeatures: List<DashboardFeatures>): List<DashboardTile> {
    // Without InsightTiles the list is empty, even when the quote flag and feature are both on.
    if (!dashboardFeatures.contains(InsightTiles)) return emptyList()

    val supportsMibeLor = dashboardFeatures.contains(MibeLor)
    val supportsRenewalForecast = dashboardFeatures.contains(RenewalForecast)

    // hasScore is only read when the features flow emits, so a new score alone changes no tiles
    // until the features change.
    val insightsAvailable = mibeLorRepository.hasScore() &&
      supportsMibeLor &&
      supportsRenewalForecast

    val shouldShowRenewalQuote =
      featureFlag.priceBeforeSense && dashboardFeatures.contains(PriceBeforeSense)

    // The order is fixed. With every condition true the list is [DRIVER_SCORE, RENEWAL_FORECAST,
    // RENEWAL_QUOTE], and with no score it is just [RENEWAL_QUOTE].
    return listOfNotNull(
      DRIVER_SCORE.takeIf { insightsAvailable },
      RENEWAL_FORECAST.takeIf { insightsAvailable },
      RENEWAL_QUOTE.takeIf { shouldShowRenewalQuote },
    )
  }
}
