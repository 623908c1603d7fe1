/*
 * Keeps the seat input state and logs it once on creation. Each OnSeatsUpdated action becomes a
 * new state via SeatsInputStateHandler.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.seats_input

import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SeatsInputViewModel @Inject constructor(
    analyticsHandler: SeatsInputAnalyticsHandler,
    private val stateHandler: SeatsInputStateHandler,
) : BaseViewModel<SeatsInputState, SeatsInputAction, Unit>(analyticsHandler) {

    /**
     * This must be declared before the init block, since initializers run in order and init reads
     * state.value.
     */
    override val state: ViewModelStateFlow<SeatsInputState> = initState(stateHandler.handleInitialState())

    init {
        analyticsHandler.logOnInit(state.value)
    }

    override fun handleAction(viewAction: SeatsInputAction) {
        super.handleAction(viewAction)
        // The new state is computed from the current value, so each edit replaces the seats text
        // wholesale.
        when (viewAction) {
            is SeatsInputAction.OnSeatsUpdated -> emitState(stateHandler.handleUpdatedSeats(state.value, viewAction.seats))
        }
    }
}
