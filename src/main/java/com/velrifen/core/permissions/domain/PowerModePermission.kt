/*
 * Treats an active power-saving mode as a blocking condition that can be checked but not resolved.
 * getUpdatedResult maps isPowerSaveModeActivated to ERROR with ENABLED, or to OK with DISABLED.
 * reasonToResult mirrors that mapping for reasons given as values. resolve runs the base step and
 * then always throws, so a caller that resolves this permission gets an IllegalAccessException.
 */
package com.velrifen.core.permissions.domain

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.velrifen.core.permissions.data.PermissionReasonRepository

class PowerModePermission(context: Context, permissionReasonRepository: PermissionReasonRepository): ResumablePermission(context, permissionReasonRepository) {
    override val type: PermissionType get() {
        return PermissionType.POWER_MODE
    }

    /**
     * Power save mode doesnt need permission
     */
    override fun getPermissions(): Array<String> {
        return emptyArray()
    }

    /**
     * This permission is not available to be asked
     *
     * Yet, it can be checked the same way as all the others
     */
    override suspend fun resolve(activity: FragmentActivity): PermissionStatus {
        // The base resolve step still runs before the exception is thrown.
        super.resolve(activity)
        throw IllegalAccessException("This permission has no resolve option. You need to inform the user that he needs to turn off the power-saving mode on his own")
    }

    override suspend fun getUpdatedResult(tag: String): PermissionStatus {
        return if (isPowerSaveModeActivated(context)) PermissionStatus(PermissionResult.ERROR, PowerModeReason.ENABLED)
            else PermissionStatus(PermissionResult.OK, PowerModeReason.DISABLED)
    }

    override fun reasonToResult(reason: PermissionReason): PermissionResult {
        // Only ENABLED is an error; DISABLED and any other reason map to OK.
        return if (reason == PowerModeReason.ENABLED) PermissionResult.ERROR else PermissionResult.OK
    }

    override suspend fun onRequestPermissionsResult(
        requestCode: Int,
        permissionsIds: Array<String>,
        grantResults: IntArray
    ) {
    }

    /**
     * The string must match a PowerModeReason name exactly.
     */
    override fun parseReason(reasonInString: String): PermissionReason {
       return PowerModeReason.valueOf(reasonInString)
    }
}
