/*
 * Helpers used for location checks: whether Wi-Fi scanning stays available even when Wi-Fi is off,
 * and whether location access is fully granted on the running SDK.
 */
@file:JvmName("LocationPermissionKt")

package com.velrifen.core.permissions.domain

import android.Manifest
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import androidx.annotation.Keep
import com.velrifen.core.permissions.DevicePermissionChecker
import com.velrifen.core.utils.BuildUtils

fun isWifiScanAvailable(
        context: Context
): Boolean {
    // The service comes from the application context; a missing service, or one that is not a
    // WifiManager, yields false.
    val wifiManager: WifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager ?: return false
    return wifiManager.isScanAlwaysAvailable
}

@Keep
fun getLocationPermissionState(
        buildUtils: BuildUtils,
        context: Context
): Boolean {
    val permissionUtils = DevicePermissionChecker(buildUtils)
    val isFineGranted = permissionUtils.isPermissionGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)
    // Below Android 10 (Q), background location is not a separate permission, so fine location
    // alone decides; e.g. on SDK 28 the result is just isFineGranted.
    if (buildUtils.androidSdkVersion < Build.VERSION_CODES.Q) return isFineGranted

    // From Q on, both fine and background location must be granted; granting only fine location
    // gives false.
    return isFineGranted && permissionUtils.isPermissionGranted(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
}
