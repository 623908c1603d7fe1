/*
 * Adapts an Int callback to the view model by wrapping each month index in a month-updated action
 * and emitting it.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.drivingstartdate

class DrivingStartMonthListener(private val viewModel: DrivingStartDateViewModel) : ((Int) -> Unit) {
    override fun invoke(drivingStartMonthIndex: Int) {
        val action = DrivingStartDateInputAction.OnDrivingStartMonthUpdated(drivingStartMonthIndex)
        viewModel.emitAction(action)
    }
}
