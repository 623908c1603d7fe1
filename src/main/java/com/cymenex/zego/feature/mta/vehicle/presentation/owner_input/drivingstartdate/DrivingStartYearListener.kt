/*
 * Works the same way for years: each Int received becomes a year-updated action emitted to the
 * view model.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.drivingstartdate

class DrivingStartYearListener(private val viewModel: DrivingStartDateViewModel) : ((Int) -> Unit) {
    override fun invoke(drivingStartYear: Int) {
        val action = DrivingStartDateInputAction.OnDrivingStartYearUpdated(drivingStartYear)
        viewModel.emitAction(action)
    }
}
