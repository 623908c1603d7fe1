/*
 * Holds the seat text, with whitespace removed, and its validity.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.seats_input

data class SeatsInputState(
    val seats: String,
    val isValidSeats: Boolean,
)
