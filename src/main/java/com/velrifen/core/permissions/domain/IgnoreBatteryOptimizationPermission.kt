/*
 * Checks whether the app is exempt from battery optimization and, when asked to resolve, opens the
 * system screen where the user can grant that exemption. getUpdatedResult maps
 * isDozePermissionGiven to ALL_GOOD or PERMISSION_MISSING, and resolve launches a settings intent
 * for a result before returning whatever await yields. No runtime permission names are involved,
 * so getPermissions is empty.
 */
package com.velrifen.core.permissions.domain

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.annotation.VisibleForTesting
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.velrifen.core.permissions.PermissionChecker
import com.velrifen.core.permissions.data.PermissionReasonRepository
import com.velrifen.core.utils.BuildUtils

/**
 * Asks the user to exclude the app from battery optimization.
 */
class IgnoreBatteryOptimizationPermission(
    private val buildUtils: BuildUtils,
    context: Context,
    repository: PermissionReasonRepository,
    private val permissionUtils: PermissionChecker,
) : ResumablePermission(context, repository) {
    override val type: PermissionType
        get() = PermissionType.BACKGROUND
    override fun getPermissions(): Array<String> = arrayOf()

    override suspend fun getUpdatedResult(tag: String): PermissionStatus {
        return if (isDozePermissionGiven(context)) PermissionStatus(PermissionResult.OK, BackgroundReason.ALL_GOOD)
        else PermissionStatus(PermissionResult.ERROR, BackgroundReason.PERMISSION_MISSING)
    }

    override fun reasonToResult(reason: PermissionReason): PermissionResult {
        return if (reason == BackgroundReason.ALL_GOOD) PermissionResult.OK
        else PermissionResult.ERROR
    }

    override suspend fun onRequestPermissionsResult(
        requestCode: Int,
        permissionsIds: Array<String>,
        grantResults: IntArray
    ) {
    }

    override fun parseReason(reasonInString: String): PermissionReason = BackgroundReason.valueOf(reasonInString)

    override suspend fun resolve(activity: FragmentActivity): PermissionStatus {
        super.resolve(activity)
        // Huawei devices on SDK 28 or lower get the general optimization settings list. For
        // example, a Huawei device on SDK 29, or any other device, gets the per-app request screen
        // for this package.
        val intent = if (permissionUtils.isHuaweiDevice() && buildUtils.androidSdkVersion <= 28) {
            createIntent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
        } else {
            createIntent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).apply {
                data = Uri.parse("package:${activity.packageName}")
            }
        }

        // The request code is the type's ordinal, so this result can be told apart from those of
        // other permission types.
        ActivityCompat.startActivityForResult(
            activity,
            intent,
            this.type.ordinal,
            null
        )
        return await()
    }

    /**
     * Intent creation is a separate function so tests can replace it.
     */
    @VisibleForTesting
    fun createIntent(action: String) = Intent(action)
}
