/*
 * Capability keys decoded by a custom serializer, with Unknown passed to it as the default value;
 * the companion groups them into flex and sense lists.
 */
package com.cymenex.zego.network.api.model

import kotlinx.serialization.Serializable

@Serializable(with = AvailableCapabilitiesSerializer::class)
enum class AvailableCapabilities {
  TelematicsSdk,
  Unknown;

  companion object {
    /**
     * Empty, so no capability belongs to the flex group.
     */
    val flexCapabilities = listOf<AvailableCapabilities>()
    val senseCapabilities = listOf(
      TelematicsSdk,
    )
  }
}
