/*
 * Builds each new screen state as a copy: a pick stores its value and marks the date valid once
 * the other part is set.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.drivingstartdate

import javax.inject.Inject

class DrivingStartDateStateHandler @Inject constructor() {

    fun handleInitialState() = DrivingStartDateInputState(
        yearsList = getDrivingDateYearsList(),
    )

    fun handleUpdatedDrivingStartMonth(
        currentState: DrivingStartDateInputState,
        monthIndex: Int,
    ) = currentState.copy(
        startDrivingMonth = monthIndex,
        isValidDate = currentState.startDrivingYear != null,
    )

    /**
     * For example, picking a month first leaves isValidDate false. Picking 2015 after that sets it
     * true, because the month is no longer null.
     */
    fun handleUpdatedDrivingStartYear(
        currentState: DrivingStartDateInputState,
        yearIndex: Int,
    ) = currentState.copy(
        startDrivingYear = yearIndex,
        isValidDate = currentState.startDrivingMonth != null,
    )
}
