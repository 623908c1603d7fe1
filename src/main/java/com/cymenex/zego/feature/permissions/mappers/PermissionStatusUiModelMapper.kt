/*
 * Builds the permission banner model from three grant flags and an arePermissionsNeeded flag. It
 * returns Void when location, motion and background are all granted. Otherwise it returns
 * PermissionNotGranted carrying a title and subtitle, each flag and the optional callback
 * unchanged.
 */
package com.cymenex.zego.feature.permissions.mappers

import com.cymenex.zego.R
import com.cymenex.zego.coreui.base.VelrifenHandler
import com.cymenex.zego.feature.permissions.ui.PermissionsStatusUiModel
import com.cymenex.zego.feature.permissions.ui.SettingsDestination
import javax.inject.Inject

class PermissionStatusUiModelMapper @Inject constructor() {
    fun map(
        arePermissionsNeeded: Boolean,
        isLocationPermissionGranted: Boolean,
        isMotionPermissionGranted: Boolean,
        isBackgroundPermissionGranted: Boolean,
        callback: ((SettingsDestination, VelrifenHandler) -> Unit)?
    ): PermissionsStatusUiModel = when {
        // arePermissionsNeeded is not checked in this branch, so three granted flags give Void
        // even when it is true.
        isLocationPermissionGranted &&
            isMotionPermissionGranted &&
            isBackgroundPermissionGranted -> PermissionsStatusUiModel.Void

        else -> {
            // arePermissionsNeeded only chooses the string pair. For example, false with motion
            // missing still gives PermissionNotGranted, with the none_sense title and the
            // non_sense subtitle.
            val title = if (arePermissionsNeeded) {
                R.string.feedback_permission_title_sense
            } else {
                R.string.feedback_permission_title_none_sense
            }
            val info = if (arePermissionsNeeded) {
                R.string.feedback_permission_subtitle_sense
            } else {
                R.string.feedback_permission_subtitle_non_sense
            }
            PermissionsStatusUiModel.PermissionNotGranted(
                arePermissionsNeeded = arePermissionsNeeded,
                title = title,
                info = info,
                locationGranted = isLocationPermissionGranted,
                motionGranted = isMotionPermissionGranted,
                backgroundGranted = isBackgroundPermissionGranted,
                callback
            )
        }
    }
}
