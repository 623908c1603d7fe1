/*
 * The registration screen's UI states: Loading while a lookup runs, otherwise the typed text, its
 * validity and an optional lookup result.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.registration_input

import com.cymenex.zego.feature.mta.vehicle.domain.model.VehicleResult

sealed interface RegistrationsInputState {
    object Loading : RegistrationsInputState
    data class RegUpdated(
        val registration: String,
        val isValidRegistration: Boolean,
        val vehicleResult: VehicleResult? = null
    ) : RegistrationsInputState
}
