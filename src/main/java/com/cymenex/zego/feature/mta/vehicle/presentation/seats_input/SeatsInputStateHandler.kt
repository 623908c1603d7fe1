/*
 * Builds seat input states: it starts empty and invalid, then recomputes validity after each edit.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.seats_input

import javax.inject.Inject

class SeatsInputStateHandler @Inject constructor() {

    fun handleInitialState(): SeatsInputState = SeatsInputState("", false)

    fun handleUpdatedSeats(currentState: SeatsInputState, seats: String): SeatsInputState {
        val updatedSeats = seats.replace(Regex("\\s+"), "")
        // For example, " 1 2" becomes "12" and is valid, while "0" and "abc" (read as -1) are
        // invalid.
        val validNumber = updatedSeats.length > 0 && (updatedSeats.toIntOrNull() ?: -1) >= 1
        return currentState.copy(seats = updatedSeats, isValidSeats = validNumber)
    }
}
