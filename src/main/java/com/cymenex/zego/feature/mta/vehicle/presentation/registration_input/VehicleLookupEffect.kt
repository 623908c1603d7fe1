/*
 * Looks up the vehicle for the view model's registration and passes each result to a collector.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.registration_input

internal suspend fun VehicleLookupEffect(
    viewModel: RegistrationInputViewModel,
    action: RegistrationInputAction
) {

  // The action must be FindVehicleClicked, otherwise the cast throws.
  viewModel.useCase.vehicleLookup(
      viewModel.registration,
      (action as RegistrationInputAction.FindVehicleClicked).productType
  ).collect(RegistrationResultCollector(viewModel))

}
