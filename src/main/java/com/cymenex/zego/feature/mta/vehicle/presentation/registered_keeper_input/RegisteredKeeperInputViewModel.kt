/*
 * Hilt view model for the registered keeper form: it sends owner, keeper and owner-and-keeper
 * actions through the state handler and emits the returned state. Bottom-sheet expansion instead
 * becomes a one-off view event and leaves the state unchanged. Analytics receives the initial
 * state at creation.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.registered_keeper_input

import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class RegisteredKeeperInputViewModel @Inject constructor(
    analyticsHandler: RegisteredKeeperInputAnalyticsHandler,
    private val stateHandler: RegisteredKeeperInputStateHandler,
) : BaseViewModel<RegisteredKeeperInputState, RegisteredKeeperInputAction, OnExpandBottomSheetEvent>(
    analyticsHandler
) {
    /**
     * Seeded with the handler's blank state; Kotlin runs initializers in textual order, so this
     * must stay above the init block that reads state.value.
     */
    override val state: ViewModelStateFlow<RegisteredKeeperInputState> =
        initState(stateHandler.handleInitialState())

    init {
        analyticsHandler.logOnInit(state.value)
    }

    override fun handleAction(viewAction: RegisteredKeeperInputAction) {
        super.handleAction(viewAction)
        // Each state branch reads state.value at call time and emits the handler's new copy; any
        // other action type falls to the empty else branch.
        when (viewAction) {
            is RegisteredKeeperInputAction.OnOwnerUpdated -> emitState(stateHandler.handleUpdatedOwnerValue(state.value, viewAction.owner))
            is RegisteredKeeperInputAction.OnIsOwnerKeeperUpdated -> emitState(stateHandler.handleIsOwnerAndKeeperUpdated(state.value, viewAction.isBoth))
            is RegisteredKeeperInputAction.OnKeeperUpdated -> emitState(stateHandler.handleUpdatedKeeperValue(state.value, viewAction.keeper))
            is RegisteredKeeperInputAction.OnBottomSheetExpanded -> emitViewEvent(OnExpandBottomSheetEvent(viewAction.bottomSheetSelectionType))
            else -> {}
        }
    }
}
