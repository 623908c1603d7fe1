/*
 * Holds the driving side the user picked; null means nothing is chosen yet.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.hand_drive_input

import com.cymenex.zego.feature.mta.vehicle.domain.model.DrivingSide

data class HandDriveInputState(
    val selectedDrivingSide: DrivingSide? = null
)
