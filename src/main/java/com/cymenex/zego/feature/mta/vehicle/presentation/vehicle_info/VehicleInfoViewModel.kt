/*
 * Builds the vehicle info screen's state once from the navigation arguments and maps user actions
 * to effects that the fragment collects. The policy id and vehicle are read from the
 * SavedStateHandle while the view model is constructed. If either is absent, construction fails.
 * In the shown code the state is never changed after construction; onAction only emits effects.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.vehicle_info

import androidx.lifecycle.SavedStateHandle
import b20.UseCase
import bt.BaseViewModel
import bt.MutableUiState
import bt.UiState
import com.auth0.android.request.internal.k_2
import kw.Vehicle
import yw.VehicleInfoAction
import yw.VehicleInfoEffect
import yw.VehicleInfoUiState

class VehicleInfoViewModel(
    savedStateHandle: SavedStateHandle,
    dispatchers: k_2,
    useCase: UseCase
) : BaseViewModel(dispatchers) {

    /**
     * requireNotNull throws IllegalArgumentException with this message when the key is absent, so
     * the screen cannot open without a policy id.
     */
    private val policyId : String = requireNotNull(savedStateHandle.get<String>("POLICY_ID_KEY")) {
        "Policy ID not found in fragment arguments"
    }

    private val vehicle: Vehicle =(requireNotNull(
        savedStateHandle.get<Vehicle>("VEHICLE_KEY")
    ) {
        "Vehicle not found in fragment arguments"
    })

    /**
     * registrationYear stays null when year is null. engineSize joins the engine spec label and
     * power with no separator; each missing part becomes an empty string, so both missing gives ""
     * rather than null.
     */
    private val uiState = MutableUiState(
        VehicleInfoUiState(
            id = vehicle.id,
            title = "${vehicle.make} ${vehicle.model} ${vehicle.trim}",
            regNo = vehicle.registration,
            registrationYear = vehicle.year?.toString(),
            fuelType = vehicle.fuelType,
            engineSize = "${vehicle.engineDetails?.engineSpec?.label() ?: ""}${vehicle.engineDetails?.power ?: ""}",
        )
    )

    override fun getUiState(): UiState<VehicleInfoUiState> = uiState

    override fun onAction(action: Any) {
        // The cast throws ClassCastException for any action that is not a VehicleInfoAction.
        action as VehicleInfoAction
        // The base handling runs before the effect is sent.
        super.onAction(action)
        when (action) {
            is VehicleInfoAction.Back -> {
                sendEffect(VehicleInfoEffect.Back)
            }

            is VehicleInfoAction.CallNumber -> sendEffect(VehicleInfoEffect.CallNumber(action.number))
            is VehicleInfoAction.Close -> sendEffect(
                VehicleInfoEffect.Close
            )
            is VehicleInfoAction.Continue -> sendEffect(
                VehicleInfoEffect.Continue(vehicle, policyId)
            )
        }
    }
}
