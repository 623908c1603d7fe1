/*
 * Holds the registration screen state and handles its two actions. An edit is stored and mapped to
 * a new state by the state handler. A find click first shows Loading, then creates a
 * VehicleLookupEffect with this view model and the click action inside a coroutine tied to
 * viewModelScope.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.registration_input

import androidx.lifecycle.viewModelScope
import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import com.cymenex.zego.feature.mta.vehicle.domain.model.VehicleResult
import com.cymenex.zego.feature.mta.vehicle.domain.usecase.RegistrationInputUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class RegistrationInputViewModel @Inject constructor(
    analyticsHandler: RegistrationInputAnalyticsHandler,
    val useCase: RegistrationInputUseCase,
    val stateHandler: RegistrationInputStateHandler
) : BaseViewModel<RegistrationsInputState, RegistrationInputAction, RegistrationInputEvent>(
    analyticsHandler
) {
    /**
     * The last accepted registration text, kept outside the state flow; only edits received
     * outside Loading change it.
     */
    var registration = ""

    override val state: ViewModelStateFlow<RegistrationsInputState> = initState(stateHandler.handleInitialState())

    init {
        // Reports the screen view once, with the initial empty state.
        analyticsHandler.logOnInit(state.value)
    }

    override fun handleAction(viewAction: RegistrationInputAction) {
        super.handleAction(viewAction)
        when (viewAction) {
            is RegistrationInputAction.FindVehicleClicked -> {
                emitState(RegistrationsInputState.Loading)
                viewModelScope.launch {
                    VehicleLookupEffect(this@RegistrationInputViewModel, viewAction)
                }
            }
            is RegistrationInputAction.OnRegistrationUpdated -> {
                // Edits arriving during Loading are dropped, so neither the stored text nor the
                // state changes until the state leaves Loading.
                if (state.value !is RegistrationsInputState.Loading) {
                    registration = viewAction.registration
                    emitState(stateHandler.handleUpdatedRegistration(registration))
                }
            }
        }
    }
}
