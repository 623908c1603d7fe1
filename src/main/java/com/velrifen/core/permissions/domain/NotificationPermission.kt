/*
 * Reports and requests the notification-posting runtime permission. getPermissions uses the SDK
 * level to decide whether there is any permission to check at all. getUpdatedResult turns the
 * grant state of that list into a status carrying a NotificationReason. resolve asks the system
 * only when that status says the permission is missing, and then returns the inherited await()
 * result. reasonToResult and parseReason map saved reason names back into statuses.
 */
package com.velrifen.core.permissions.domain

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build

import androidx.fragment.app.FragmentActivity

import com.velrifen.core.permissions.PermissionChecker
import com.velrifen.core.permissions.data.PermissionReasonRepository
import com.velrifen.core.utils.BuildUtils

class NotificationPermission(
    private val buildUtils: BuildUtils,
    private val permissionUtils: PermissionChecker,
    context: Context,
    repository: PermissionReasonRepository
) : ResumablePermission(context, repository) {

    override val type: PermissionType
        get() = PermissionType.NOTIFICATIONS

    /**
     * Only NotificationReason values are accepted; a reason of any other type throws.
     */
    override fun reasonToResult(reason: PermissionReason): PermissionResult {
        return when (reason) {
            NotificationReason.ALL_GOOD -> PermissionResult.OK
            NotificationReason.PERMISSION_MISSING -> PermissionResult.ERROR
            else -> throw IllegalArgumentException("Invalid reason: $reason")
        }
    }

    /**
     * valueOf throws when the name is not a NotificationReason constant.
     */
    override fun parseReason(reasonInString: String): PermissionReason {
        return NotificationReason.valueOf(reasonInString)
    }

    @SuppressLint("InlinedApi")
    override fun getPermissions(): Array<String> {
        // Below API 33 the list is empty, so the loop in getUpdatedResult never runs and the
        // status is OK with ALL_GOOD.
        val supportsNotificationRuntimePermission =
            buildUtils.androidSdkVersion >= Build.VERSION_CODES.TIRAMISU
        return if (supportsNotificationRuntimePermission) {
            arrayOf(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            emptyArray()
        }
    }

    override suspend fun getUpdatedResult(tag: String): PermissionStatus {
        for (permission in getPermissions()) {
            if (!permissionUtils.isPermissionGranted(context, permission)) {
                return PermissionStatus(
                    PermissionResult.ERROR,
                    NotificationReason.PERMISSION_MISSING
                )
            }
        }
        return PermissionStatus(PermissionResult.OK, NotificationReason.ALL_GOOD)
    }

    override suspend fun resolve(activity: FragmentActivity): PermissionStatus {
        super.resolve(activity)

        val fromCache = getUpdatedResult()
        if (fromCache.reason == NotificationReason.PERMISSION_MISSING) {  // permission missing
            // The permission type's ordinal doubles as the request code.
            activity.requestPermissions(getPermissions(), type.ordinal)
            return await()
        }
        return fromCache
    }
}
