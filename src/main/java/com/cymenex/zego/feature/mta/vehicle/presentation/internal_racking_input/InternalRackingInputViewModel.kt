/*
 * Holds the screen state, starting from the state handler's initial state and logging the screen
 * view once at construction. Each radio selection replaces the whole state with one from
 * updateState, so picking an answer both records it and enables continue.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.internal_racking_input

import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class InternalRackingInputViewModel @Inject constructor(
    analyticsHandler: InternalRackingInputAnalyticsHandler,
    val stateHandler: InternalRackingInputStateHandler,
) : BaseViewModel<InternalRackingInputState, Unit, Unit>(
    analyticsHandler,
) {
    override val state: ViewModelStateFlow<InternalRackingInputState> = initState(stateHandler.handleInitialState())

    init {
        analyticsHandler.logOnInit(state.value)
    }

    fun onNoSelected() {
        emitState(stateHandler.updateState(false))
    }

    fun onYesSelected() {
        emitState(stateHandler.updateState(true))
    }
}
