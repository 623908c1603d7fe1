/*
 * Chooses the registration screen body from its state. While loading it shows a spinner screen,
 * and after a registration update it shows the search screen, wired to the view model and the
 * activity view model.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.registration_input

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.cymenex.zego.coreui.composable.LoadingScreen
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityViewModel

@Composable
internal fun RegistrationInputContent(
  values: PaddingValues,
  state: RegistrationsInputState,
  viewModel: RegistrationInputViewModel,
  activityViewModel: MtaVehicleActivityViewModel
) {

  when (state) {
    RegistrationsInputState.Loading -> LoadingScreen()
    is RegistrationsInputState.RegUpdated -> SearchScreen(
        state,
        FindVehicleClickAction(viewModel, activityViewModel),
        RegistrationUpdateAction(viewModel)
    )
    else -> {}
  }
}
