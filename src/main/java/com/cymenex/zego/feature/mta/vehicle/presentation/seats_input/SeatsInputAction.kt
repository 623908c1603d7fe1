/*
 * Seats screen actions. The seat count arrives as raw text.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.seats_input

sealed interface SeatsInputAction {
  data class OnSeatsUpdated(val seats: String) : SeatsInputAction
}
