/*
 * Hilt view model that holds the value screen state. It turns each OnValueUpdated action into a
 * new state from ValueInputStateHandler and logs the screen once when created.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.value_input

import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ValueInputViewModel @Inject constructor(
    analyticsHandler: ValueInputAnalyticsHandler,
    private val stateHandler: ValueInputStateHandler
) : BaseViewModel<
        ValueInputState,
        ValueInputAction,
        Unit
        >(
    analyticsHandler
) {

    override val state: ViewModelStateFlow<ValueInputState> = initState(
        stateHandler.handleInitialState()
    )

    // Runs after state is initialised above, so the analytics call sees the initial GBP, empty
    // state.
    init {
        analyticsHandler.logOnInit(state.value)
    }

    override fun handleAction(viewAction: ValueInputAction) {
        // The base class handles the action before the new state is emitted.
        super.handleAction(viewAction)
        when (viewAction) {
            is ValueInputAction.OnValueUpdated -> {
                emitState(
                    stateHandler.handleUpdatedValue(currentState = state.value, value = viewAction.value)
                )
            }
        }
    }
}
