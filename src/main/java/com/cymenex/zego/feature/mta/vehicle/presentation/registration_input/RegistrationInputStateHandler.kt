/*
 * Builds RegUpdated states from plain inputs and holds no state of its own. The start and edit
 * states clear any earlier lookup result. The error state keeps the result but forces validity
 * off.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.registration_input

import com.cymenex.zego.feature.mta.vehicle.domain.model.VehicleResult
import com.cymenex.zego.feature.mta.vehicle.presentation.registration_input.RegistrationsInputState.RegUpdated

import javax.inject.Inject

class RegistrationInputStateHandler @Inject constructor() {
    fun handleInitialState() = RegUpdated(
        registration = "",
        isValidRegistration = false,
        vehicleResult = null
    )

    fun handleUpdatedRegistration(registration: String) = RegUpdated(
        registration = registration,
        isValidRegistration = registration.trim().isNotEmpty(),
        vehicleResult = null
    )

    fun handleError(registration: String, vehicleResult: VehicleResult): RegistrationsInputState = RegUpdated(
        registration = registration,
        isValidRegistration = false,
        vehicleResult = vehicleResult
    )
}
