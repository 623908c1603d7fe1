/*
 * Checks activity-recognition access. It treats access as granted below Android 10, where
 * ACTIVITY_RECOGNITION is not a runtime permission.
 */
@file:JvmName("PhysicalActivityPermissionKt")

package com.velrifen.core.permissions.domain

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.annotation.Keep
import com.velrifen.core.permissions.DevicePermissionChecker
import com.velrifen.core.utils.BuildUtils

@Keep
fun getActivityPermissionState(
        buildUtils: BuildUtils,
        context: Context
): Boolean {
    // e.g. on SDK 28 this returns true without consulting the permission checker.
    if (buildUtils.androidSdkVersion < Build.VERSION_CODES.Q) return true

    val permissionUtils = DevicePermissionChecker(buildUtils)
    return permissionUtils.isPermissionGranted(context, Manifest.permission.ACTIVITY_RECOGNITION)
}
