/*
 * Holds the screen's state flow, seeded from CalverelInputStateHandler, and turns each incoming
 * action into a new state through that handler.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.calverel_input

import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CalverelInputViewModel @Inject constructor(
    analyticsHandler: CalverelInputAnalyticsHandler,
    private val stateHandler: CalverelInputStateHandler,
) : BaseViewModel<CalverelInputViewState, CalverelInputAction, Unit>(analyticsHandler) {

    override val state: ViewModelStateFlow<CalverelInputViewState> = initState(stateHandler.handleInitialState())

    init {
        // Runs once per view model instance and logs the screen view with the initial state.
        analyticsHandler.logOnInit(state.value)
    }

    override fun handleAction(viewAction: CalverelInputAction) {
        // The base handling runs before the state update; after it, the answer goes to the state
        // handler and the resulting state is emitted.
        super.handleAction(viewAction)
        when (viewAction) {
            is CalverelInputAction.OnAnswerUpdated -> emitState(
                newState = stateHandler.handleUpdatedAnswer(
                    currentState = state.value,
                    calveRelInstalled = viewAction.isCalverelInstalled,
                ),
            )
        }
    }
}
