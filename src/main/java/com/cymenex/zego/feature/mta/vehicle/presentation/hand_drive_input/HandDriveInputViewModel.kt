/*
 * Drives the hand-drive screen. It starts with no side chosen and logs the screen view once on
 * creation. It then turns each action into a state holding LEFT or RIGHT.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.hand_drive_input

import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import com.cymenex.zego.feature.mta.vehicle.domain.model.DrivingSide
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HandDriveInputViewModel @Inject constructor(
    private val stateHandler: HandDriveInputStateHandler,
    analyticsHandler: HandDriveInputAnalyticsHandler
) : BaseViewModel<HandDriveInputState, HandDriveInputAction, Unit>() {

    /**
     * This must be declared before init, since Kotlin runs initialisers in source order and
     * logOnInit reads state.value.
     */
    override val state: ViewModelStateFlow<HandDriveInputState> =
        initState(stateHandler.handleInitialState())

    init {
        analyticsHandler.logOnInit(state.value)
    }

    override fun handleAction(viewAction: HandDriveInputAction) {
        // The base handling runs before the new state is emitted.
        super.handleAction(viewAction)
        // Each pick replaces the whole state: LEFT then RIGHT leaves RIGHT, and picking the same
        // side again builds an equal state.
        when (viewAction) {
            is HandDriveInputAction.LeftHandSelectedDrive -> emitState(
                stateHandler.updateState(
                    DrivingSide.LEFT
                )
            )

            is HandDriveInputAction.RightHandSelectedDrive -> emitState(
                stateHandler.updateState(
                    DrivingSide.RIGHT
                )
            )
        }
    }
}
