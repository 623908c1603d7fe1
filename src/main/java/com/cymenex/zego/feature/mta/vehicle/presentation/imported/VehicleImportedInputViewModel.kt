/*
 * Holds the imported-question state, starting from the state handler's initial value. Each answer
 * action replaces that state with the handler's result, which the screen collects to redraw.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.imported

import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class VehicleImportedInputViewModel @Inject constructor(
    analyticsHandler: VehicleImportedAnalyticsHandler,
    private val stateHandler: VehicleImportedStateHandler,
) : BaseViewModel<VehicleImportedInputViewState, VehicleImportedInputAction, Unit>(
    analyticsHandler = analyticsHandler,
) {

    override val state: ViewModelStateFlow<VehicleImportedInputViewState> =
        initState(stateHandler.handleInitialState())

    init {
        // Logs the screen view once, using the initial state, when the view model is created.
        analyticsHandler.logOnInit(state.value)
    }

    override fun handleAction(viewAction: VehicleImportedInputAction) {
        // The base handling runs before the new state is built from state.value.
        super.handleAction(viewAction)
        when (viewAction) {
            is VehicleImportedInputAction.OnAnswerUpdated -> {
                emitState(stateHandler.handleUpdatedAnswer(state.value, viewAction.imported))
            }
        }
    }
}
