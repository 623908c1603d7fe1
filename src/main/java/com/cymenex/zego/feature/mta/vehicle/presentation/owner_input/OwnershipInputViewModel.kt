/*
 * Keeps the ownership input state and rebuilds it through the state handler for each action. The
 * state starts from handleInitialState and is logged once at creation. OnValueUpdated and
 * OnSomeoneElseSelected each replace it with a state derived from the current one, and other
 * actions leave it unchanged.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.owner_input

import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OwnershipInputViewModel @Inject constructor(
    analyticsHandler: OwnershipInputAnalyticsHandler,
    private val stateHandler: OwnershipInputStateHandler,
) : BaseViewModel<OwnershipInputState, OwnershipInputAction, Unit>(analyticsHandler) {

    override val state: ViewModelStateFlow<OwnershipInputState> = initState(stateHandler.handleInitialState())

    /**
     * Must stay below the state property, since initializers run in declaration order and this
     * reads state.value.
     */
    init {
        analyticsHandler.logOnInit(state.value)
    }

    override fun handleAction(viewAction: OwnershipInputAction) {
        super.handleAction(viewAction)
        when (viewAction) {
            is OwnershipInputAction.OnValueUpdated -> {
                emitState(
                    stateHandler.handleUpdatedValue(
                        currentState = state.value,
                        value = viewAction.owner,
                    )
                )
            }

            is OwnershipInputAction.OnSomeoneElseSelected -> {
                emitState(
                    stateHandler.handleUpdatedSomeoneElse(currentState = state.value)
                )
            }

            else -> Unit
        }
    }
}
