/*
 * Holds the outcome of getPermissions: Granted when all three are granted, otherwise Denied with
 * each flag.
 */
package com.cymenex.zego.domain.permissions

sealed interface PermissionResult {
    object Granted : PermissionResult

    data class Denied(
        val arePermissionsNeeded: Boolean,
        val isLocationGranted: Boolean,
        val isMotionGranted: Boolean,
        val isBackgroundGranted: Boolean,
    ) : PermissionResult
}
