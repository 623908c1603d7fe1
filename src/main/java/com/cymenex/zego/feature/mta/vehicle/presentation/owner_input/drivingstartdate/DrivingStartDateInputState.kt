/*
 * Picked month and year, null until chosen, plus the year options and a validity flag that starts
 * false.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.drivingstartdate

data class DrivingStartDateInputState(
    val startDrivingMonth: Int? = null,
    val startDrivingYear: Int? = null,
    val yearsList: List<Int>,
    val isValidDate: Boolean = false,
)
