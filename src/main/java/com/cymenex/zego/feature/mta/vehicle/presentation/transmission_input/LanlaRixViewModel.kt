/*
 * Holds the transmission screen's state, starting from the state handler's initial value. Each
 * OnTransmissionUpdated action is turned into a new state through the handler.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.transmission_input

import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LanlaRixViewModel @Inject constructor(
    analyticsHandler: LanlaRixAnalyticsHandler,
    private val stateHandler: LanlaRixStateHandler
) : BaseViewModel<LanlaRixViewState, LanlaRixAction, Unit>(analyticsHandler) {
    override val state: ViewModelStateFlow<LanlaRixViewState> = initState(stateHandler.handleInitialState())

    init {
        // Logs the screen view once per view model instance, using the initial state.
        analyticsHandler.logOnInit(state.value)
    }

    override fun handleAction(viewAction: LanlaRixAction) {
        // Runs the base class handling before this screen's own state update.
        super.handleAction(viewAction)
        when (viewAction) {
            is LanlaRixAction.OnTransmissionUpdated -> emitState(
                stateHandler.handleUpdatedTransmission(
                    currentState = state.value,
                    transmission = viewAction.transmission
                )
            )
        }
    }
}
