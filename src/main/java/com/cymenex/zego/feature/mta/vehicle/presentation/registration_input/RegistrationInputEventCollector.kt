/*
 * Turns one-off registration screen events into UI effects when used as the collector of the event
 * flow. A found vehicle is written to the activity view model before onVehicleUpdated runs, so
 * that callback already sees the new vehicle.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.registration_input

import android.content.Context

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration

import com.cymenex.zego.R
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityViewModel

import kotlinx.coroutines.flow.FlowCollector

class RegistrationInputEventCollector(
    private val scaffoldState: ScaffoldState,
    private val context: Context,
    private val activityViewModel: MtaVehicleActivityViewModel,
    private val onVehicleUpdated: () -> Unit
) : FlowCollector<RegistrationInputEvent> {
    override suspend fun emit(value: RegistrationInputEvent) {
        when (value) {
            RegistrationInputEvent.GenericError -> {
                // showSnackbar suspends until the snackbar is dismissed, so collecting later
                // events waits while the long error message is visible.
                scaffoldState.snackbarHostState.showSnackbar(
                    context.getString(R.string.global_generic_error),
                    duration = SnackbarDuration.Long
                )
            }
            is RegistrationInputEvent.ShowVehicleInfo -> {
                activityViewModel.updateVehicle(value.vehicle)
                onVehicleUpdated()
            }
        }
    }
}
