/*
 * Lists the two choices the screen sends, one per driving side.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.hand_drive_input

sealed interface HandDriveInputAction {
    object LeftHandSelectedDrive : HandDriveInputAction
    object RightHandSelectedDrive : HandDriveInputAction
}
