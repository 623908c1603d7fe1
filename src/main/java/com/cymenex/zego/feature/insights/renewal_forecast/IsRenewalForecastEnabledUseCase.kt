/*
 * Reports whether the renewal forecast is on. It returns true only when the forecastRenewalSavings
 * flag is set and the stored user features list RenewalForecast among their dashboard entries.
 */
package com.cymenex.zego.feature.insights.renewal_forecast

import com.cymenex.zego.data.UserDataStore
import com.cymenex.zego.domain.featureflag.FeatureFlag
import com.cymenex.zego.network.api.model.AvailableFeatures
import com.cymenex.zego.network.api.model.DashboardFeatures
import javax.inject.Inject

class IsRenewalForecastEnabledUseCase @Inject constructor(
  private val featureFlag: FeatureFlag,
  private val userDataStore: UserDataStore,
) {
  operator fun invoke(): Boolean {
    val value: Boolean = featureFlag.forecastRenewalSavings
    // When the flag is off, the user store is never read.
    if (value) {
      val features: AvailableFeatures? = userDataStore.features()
      val dashboard: List<DashboardFeatures>? = features?.dashboard
      val hasFeature: Boolean
      // A null features object, a null dashboard list or a list without the entry all give false.
      if (features != null && dashboard != null && dashboard.contains(DashboardFeatures.RenewalForecast)) {
        hasFeature = true
      } else {
        hasFeature = false
      }

      if (hasFeature) {
        return true
      }
    }

    return false
  }
}
