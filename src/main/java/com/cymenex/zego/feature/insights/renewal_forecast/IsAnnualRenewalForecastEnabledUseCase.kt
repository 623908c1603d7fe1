/*
 * Exposes the annual renewal forecast flag as a Boolean, read straight from FeatureFlag with no
 * per-user feature check.
 */
package com.cymenex.zego.feature.insights.renewal_forecast

import com.cymenex.zego.domain.featureflag.FeatureFlag
import javax.inject.Inject

class IsAnnualRenewalForecastEnabledUseCase @Inject constructor(
  private val featureFlag: FeatureFlag,
) {
  operator fun invoke(): Boolean = featureFlag.renewalForecastAnnual
}
