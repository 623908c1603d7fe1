/*
 * User inputs for the driving-start-date screen: a picked month index or a picked year, each as a
 * plain Int.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.drivingstartdate

sealed interface DrivingStartDateInputAction {
    data class OnDrivingStartMonthUpdated(
        val drivingStartMonthIndex: Int,
    ) : DrivingStartDateInputAction

    data class OnDrivingStartYearUpdated(
        val drivingStartYear: Int,
    ) : DrivingStartDateInputAction
}
