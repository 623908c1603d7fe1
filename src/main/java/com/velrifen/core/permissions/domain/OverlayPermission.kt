/*
 * Tracks whether the app may draw overlays, which is granted on a system settings screen rather
 * than through a runtime prompt. getUpdatedResult reads the current ability through
 * canDrawOverlays. resolve sends the user to the app's overlay settings page only when that check
 * reports the permission missing, passing the type's ordinal as the request code, and then returns
 * the inherited await() result. The runtime-permission list is empty and the permission-result
 * callback does nothing.
 */
package com.velrifen.core.permissions.domain

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentActivity

import com.velrifen.core.permissions.data.PermissionReasonRepository

class OverlayPermission(
    context: Context,
    repository: PermissionReasonRepository
) : ResumablePermission(context, repository) {

    override suspend fun onRequestPermissionsResult(
        requestCode: Int,
        permissionsIds: Array<String>,
        grantResults: IntArray
    ) {
        // nothing to do, this permission is granted through a settings screen
    }

    override val type: PermissionType
        get() = PermissionType.OVERLAY

    /**
     * Reasons of any type other than OverlayReason throw.
     */
    override fun reasonToResult(reason: PermissionReason): PermissionResult {
        return when (reason) {
            OverlayReason.ALL_GOOD -> PermissionResult.OK
            OverlayReason.PERMISSION_MISSING -> PermissionResult.ERROR
            else -> throw IllegalArgumentException("Invalid reason: $reason")
        }
    }

    override fun getPermissions(): Array<String> {
        return arrayOf()
        // there is no permission to ask but an Activity to go to
    }


    override fun parseReason(reasonInString: String): PermissionReason {
        // valueOf throws when the name is not an OverlayReason constant.
        return OverlayReason.valueOf(reasonInString)
    }

    override suspend fun getUpdatedResult(tag: String): PermissionStatus {
        return if (canDrawOverlays(context)) {
            PermissionStatus(PermissionResult.OK, OverlayReason.ALL_GOOD)
        } else {
            PermissionStatus(
                PermissionResult.ERROR,
                OverlayReason.PERMISSION_MISSING
            )
        }
    }

    override suspend fun resolve(activity: FragmentActivity): PermissionStatus {
        super.resolve(activity)

        val fromCache = getUpdatedResult()
        if (fromCache.reason == OverlayReason.PERMISSION_MISSING) {
            // The package URI points the settings screen at this app; for package a.b the intent
            // data is package:a.b.
            activity.startActivityForResult(
                buildPackageIntent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    activity.packageName
                ), type.ordinal
            )
            return await()
        }
        return fromCache

    }

    @VisibleForTesting
    fun buildPackageIntent(action: String, packageName: String): Intent {
        return Intent(
            action,
            Uri.parse("package:$packageName")
        )
    }


}
