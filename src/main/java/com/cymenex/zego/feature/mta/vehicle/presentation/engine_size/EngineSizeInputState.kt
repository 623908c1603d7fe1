/*
 * Screen state: the tidied field text plus whether Continue may be enabled.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.engine_size

data class EngineSizeInputState(
    val engineSize: String,
    val isValidEngineSize: Boolean
)
