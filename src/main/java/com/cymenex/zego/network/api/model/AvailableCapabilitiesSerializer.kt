/*
 * Binds the capability enum to the shared enum serializer, handing it every constant and Unknown
 * as the default value.
 */
package com.cymenex.zego.network.api.model

import com.cymenex.zego.network.api.EnumIgnoreUnknownSerializer

object AvailableCapabilitiesSerializer : EnumIgnoreUnknownSerializer<AvailableCapabilities>(
  values = AvailableCapabilities.values(),
  defaultValue = AvailableCapabilities.Unknown
)
