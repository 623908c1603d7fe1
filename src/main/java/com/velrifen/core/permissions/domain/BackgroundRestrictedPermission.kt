/*
 * Tracks whether the system has restricted the app's background work and reports it as a
 * permission status, which can only be checked, never granted through a request. getUpdatedResult
 * asks isBackgroundRestricted and maps its three outcomes to a result and reason, while
 * reasonToResult and parseReason turn a stored reason name back into a result.
 */
package com.velrifen.core.permissions.domain

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.velrifen.core.permissions.data.PermissionReasonRepository

class BackgroundRestrictedPermission(
    context: Context,
    repository: PermissionReasonRepository
) : PermissionStatusBase(context, repository) {
    override val type: PermissionType
        get() = PermissionType.BACKGROUND_RESTRICTED

    override suspend fun getUpdatedResult(tag: String): PermissionStatus {
        return when {
            // Below Android P isBackgroundRestricted returns null, so older devices report ERROR
            // with the ERROR reason rather than OK.
            isBackgroundRestricted(context) == null -> PermissionStatus(PermissionResult.ERROR, BackgroundRestrictedReason.ERROR)
            isBackgroundRestricted(context) == true -> PermissionStatus(PermissionResult.ERROR, BackgroundRestrictedReason.ENABLED)
            else -> PermissionStatus(PermissionResult.OK, BackgroundRestrictedReason.DISABLED)
        }
    }

    /**
     * Only ENABLED counts as an error here; any other stored reason gives OK.
     */
    override fun reasonToResult(reason: PermissionReason): PermissionResult {
        return if (reason == BackgroundRestrictedReason.ENABLED) PermissionResult.ERROR
        else PermissionResult.OK
    }

    override suspend fun resolve(activity: FragmentActivity): PermissionStatus {
        // We can't resolve this. Only inform users
        throw Exception("This permission has no resolve option. We need to inform the user that they need to exclude the app from the background restricted list")
    }

    override suspend fun onRequestPermissionsResult(
        requestCode: Int,
        permissionsIds: Array<String>,
        grantResults: IntArray
    ) {
    }

    override suspend fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    /**
     * valueOf throws IllegalArgumentException when the stored name matches no constant.
     */
    override fun parseReason(reasonInString: String): PermissionReason = BackgroundRestrictedReason.valueOf(reasonInString)
}
