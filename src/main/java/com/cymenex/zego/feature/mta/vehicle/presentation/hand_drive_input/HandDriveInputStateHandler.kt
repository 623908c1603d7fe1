/*
 * Builds screen states: an empty one at start, and a fresh state holding only the chosen side on
 * each pick.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.hand_drive_input

import com.cymenex.zego.feature.mta.vehicle.domain.model.DrivingSide
import javax.inject.Inject

class HandDriveInputStateHandler @Inject constructor() {
    fun handleInitialState(): HandDriveInputState {
        return HandDriveInputState()
    }

    /**
     * A new state is built each time, so no earlier field carries over.
     */
    fun updateState(drivingSide: DrivingSide): HandDriveInputState {
        return HandDriveInputState(selectedDrivingSide = drivingSide)
    }
}
