/*
 * Defines the actions this screen's view model handles, currently a chosen transmission.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.transmission_input

import com.cymenex.zego.feature.mta.vehicle.domain.model.Transmission

sealed interface LanlaRixAction {
    data class OnTransmissionUpdated(val transmission: Transmission) : LanlaRixAction
}
