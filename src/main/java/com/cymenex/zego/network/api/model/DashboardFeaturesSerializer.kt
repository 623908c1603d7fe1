package com.cymenex.zego.network.api.model

import com.cymenex.zego.network.api.EnumIgnoreUnknownSerializer

/**
 * Unknown is both listed by values() and handed over as the default value.
 */
object DashboardFeaturesSerializer : EnumIgnoreUnknownSerializer<DashboardFeatures>(
  values = DashboardFeatures.values(),
  defaultValue = DashboardFeatures.Unknown
)
