/*
 * Tracks the runtime Bluetooth scan permission, which is only requested on SDK 31 and above.
 * getUpdatedResult checks every name from getPermissions, and resolve requests those same names
 * from the system, then returns whatever await yields.
 */
package com.velrifen.core.permissions.domain

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.velrifen.core.permissions.PermissionChecker
import com.velrifen.core.permissions.data.PermissionReasonRepository
import com.velrifen.core.utils.BuildUtils

class BluetoothScanPermission(
    private val buildUtils: BuildUtils,
    private val permissionUtils: PermissionChecker,
    context: Context,
    repository: PermissionReasonRepository,
) : ResumablePermission(context, repository) {
    override val type: PermissionType
        get() = PermissionType.BLUETOOTH_SCAN

    // region status
    override suspend fun getUpdatedResult(tag: String): PermissionStatus {
        // The lambda never returns true, so any walks every name, and the first name not granted
        // returns ERROR from the whole function. Below SDK 31 the array is empty, so the loop does
        // nothing and the status is OK.
        getPermissions().any { permission ->
            if (permissionUtils.isPermissionGranted(context, permission)) return@any false
            else return PermissionStatus(PermissionResult.ERROR, BluetoothScanPermissionReason.PERMISSION_MISSING)
        }
        return PermissionStatus(PermissionResult.OK, BluetoothScanPermissionReason.ALL_GOOD)
    }

    override fun reasonToResult(reason: PermissionReason): PermissionResult {
        return if(reason == BluetoothScanPermissionReason.ALL_GOOD) PermissionResult.OK
        else PermissionResult.ERROR
    }

    override fun parseReason(reasonInString: String): PermissionReason {
    // Any stored reason other than ALL_GOOD is treated as a missing permission
    return if(reasonInString == BluetoothScanPermissionReason.ALL_GOOD.name) BluetoothScanPermissionReason.ALL_GOOD
        else BluetoothScanPermissionReason.PERMISSION_MISSING
    }
    // endregion

    @SuppressLint("InlinedApi")
    override fun getPermissions(): Array<String> =
            if (buildUtils.androidSdkVersion >= 31)
                arrayOf(Manifest.permission.BLUETOOTH_SCAN)
            else
                arrayOf()

    override suspend fun resolve(activity: FragmentActivity): PermissionStatus {
        super.resolve(activity)
        // The request code is the type's ordinal, which differs for each PermissionType.
        activity.requestPermissions(
            getPermissions(),
            type.ordinal
        )
        return await()
    }
}
