/*
 * Sole user action: the raw text typed into the value field.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.value_input

sealed interface ValueInputAction {
    data class OnValueUpdated(val value: String) : ValueInputAction
}
