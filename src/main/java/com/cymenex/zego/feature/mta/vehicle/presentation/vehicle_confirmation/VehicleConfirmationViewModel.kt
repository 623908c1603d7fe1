/*
 * Builds the fixed display state of the vehicle confirmation screen from its navigation arguments
 * and turns its three button actions into events. The policy ID and Vehicle are read from
 * SavedStateHandle at construction. The initial state is derived once from that vehicle and is not
 * changed again in this class. onAction lets the base class handle the action first, then emits
 * NavigateBack, Close or OpenQuote carrying the same vehicle and policy ID.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.vehicle_confirmation

import androidx.compose.ui.platform.z_2
import androidx.lifecycle.SavedStateHandle
import com.google.android.gms.measurement.internal.n0_2
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import vehicle.Vehicle
import vehicleconfirmation.VehicleConfirmationAction
import vehicleconfirmation.VehicleConfirmationEvent
import vehicleconfirmation.VehicleConfirmationState
import viewmodel.BaseViewModel
import viewmodel.MutableViewState
import viewmodel.ViewState

@HiltViewModel
class VehicleConfirmationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    coroutineDispatcher: n0_2,
    platformDependency: z_2,
) : BaseViewModel<VehicleConfirmationState, VehicleConfirmationAction, VehicleConfirmationEvent>(
    coroutineDispatcher
) {
    /**
     * A missing argument throws IllegalArgumentException while the view model is being created, so
     * the screen cannot open without both values.
     */
    val policyId = savedStateHandle.get<String>("POLICY_ID_KEY")
        ?: throw IllegalArgumentException("Policy ID not found in fragment arguments")

    val vehicle = savedStateHandle.get<Vehicle>("VEHICLE_KEY")
        ?: throw IllegalArgumentException("Vehicle not found in fragment arguments")

    /**
     * manufacturerModelTrim joins three fields with single spaces, e.g. "Ford", "Fiesta", "Zetec"
     * gives "Ford Fiesta Zetec". vehicleOwner joins the group label and claim count, dropping
     * whichever is null, and gives an empty string when there is no owner.
     */
    val uiState: MutableViewState<VehicleConfirmationState> = MutableViewState<VehicleConfirmationState>(
        VehicleConfirmationState(
            registrationNumber = vehicle.registrationNumber,
            manufacturerModelTrim = vehicle.manufacturer + " " + vehicle.model + " " + vehicle.trim,
            fuelType = vehicle.fuelType.toString(),
            transmissionType = vehicle.transmissionType?.toString(),
            cylinderCapacity = vehicle.cylinderCapacity,
            vehicleOwner = listOfNotNull(vehicle.owner?.group?.label(), vehicle.owner?.numberOfClaims).joinToString(" "),
            registrationDate = vehicle.registrationDate,
            ownershipStartDate = vehicle.ownershipStartDate?.let {
                // Falls back to the raw value when it cannot be parsed
                try {
                    // New formatters are built on each call, so no SimpleDateFormat instance is
                    // shared. A server value of "2021-03-15" is shown as "03/2021".
                    val serverDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    val rgTitleFormat = SimpleDateFormat("MM/yyyy", Locale.getDefault())

                    // SimpleDateFormat is lenient by default, so an out-of-range value such as
                    // month 13 rolls over instead of failing. Only unparseable text reaches the
                    // catch.
                    rgTitleFormat.format(serverDateFormat.parse(it))
                } catch (e: Exception) {
                    it
                }
            },
            businessUseText = vehicle.businessUse,
        )
    )

    /**
     * Exposes the mutable holder under the read-only ViewState type.
     */
    override fun state(): ViewState<VehicleConfirmationState> = uiState

    override fun onAction(action: VehicleConfirmationAction) {
        // Base handling runs before this class emits any event for the action.
        super.onAction(action)
        when (action) {
            VehicleConfirmationAction.BackClicked -> sendEvent(VehicleConfirmationEvent.NavigateBack)
            VehicleConfirmationAction.CloseClicked -> sendEvent(VehicleConfirmationEvent.Close)
            // Sends back the exact vehicle and policy ID loaded from the arguments. The fragment
            // forwards them into the quote flow bundle.
            VehicleConfirmationAction.ConfirmClicked -> sendEvent(VehicleConfirmationEvent.OpenQuote(vehicle, policyId))
        }
    }
}
