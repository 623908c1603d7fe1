/*
 * One-off lookup outcomes the screen reacts to: a generic failure, or a found vehicle.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.registration_input

import com.cymenex.zego.feature.mta.vehicle.domain.model.Vehicle

sealed interface RegistrationInputEvent {
    object GenericError : RegistrationInputEvent
    data class ShowVehicleInfo(val vehicle: Vehicle) : RegistrationInputEvent
}
