/*
 * A no-argument click callback: each call reads the activity view model's current product type and
 * sends a find-vehicle action to the registration view model.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.registration_input

import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityViewModel

class FindVehicleClickAction(
    private val viewModel: RegistrationInputViewModel,
    private val activityViewModel: MtaVehicleActivityViewModel
) : () -> Unit {
    override fun invoke() {
        val action = RegistrationInputAction.FindVehicleClicked(activityViewModel.productType)
        viewModel.emitAction(action)
    }
}
