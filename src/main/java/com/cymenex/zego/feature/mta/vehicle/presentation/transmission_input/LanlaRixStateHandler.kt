/*
 * Builds view states for the transmission screen. The first state has no choice and is invalid.
 * Each update stores the given transmission and marks the state valid exactly when it is non-null.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.transmission_input

import com.cymenex.zego.feature.mta.vehicle.domain.model.Transmission
import javax.inject.Inject

class LanlaRixStateHandler @Inject constructor() {

    fun handleInitialState(): LanlaRixViewState = LanlaRixViewState(
        transmission = null,
        isValidTransmission = false
    )

    fun handleUpdatedTransmission(
        currentState: LanlaRixViewState,
        transmission: Transmission?
    ): LanlaRixViewState = currentState.copy(
        transmission = transmission,
        isValidTransmission = transmission != null
    )
}
