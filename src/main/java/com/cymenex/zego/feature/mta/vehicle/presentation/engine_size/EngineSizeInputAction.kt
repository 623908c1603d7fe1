/*
 * Defines the single user action: the engine-size field's raw text changed.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.engine_size

sealed interface EngineSizeInputAction {
    data class OnEngineSizeUpdated(val engineSize: String) : EngineSizeInputAction
}
