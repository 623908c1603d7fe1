/*
 * Reports whether device storage is low as a status, using PermissionChecker.isStorageLow on each
 * fresh read. A low reading maps to ERROR with reason LOW, and anything else maps to OK with
 * NORMAL. The callbacks do nothing and resolve always throws, since freeing space is left to the
 * user.
 */
package com.velrifen.core.permissions.domain

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.velrifen.core.permissions.PermissionChecker
import com.velrifen.core.permissions.data.PermissionReasonRepository

internal class StoragePermission(
    private val permissionUtils: PermissionChecker,
    context: Context,
    repository: PermissionReasonRepository
) : PermissionStatusBase(context, repository) {

    override suspend fun getUpdatedResult(tag: String): PermissionStatus {
        // Queried on every call, because this class caches no result.
        return if (permissionUtils.isStorageLow()) {
            PermissionStatus(
                PermissionResult.ERROR,
                StorageStateReason.LOW
            )
        } else {
            PermissionStatus(
                PermissionResult.OK,
                StorageStateReason.NORMAL
            )
        }
    }

    /**
     * Any reason other than NORMAL, including one from another permission type, is treated as
     * ERROR.
     */
    override fun reasonToResult(reason: PermissionReason): PermissionResult {
        return when (reason) {
            StorageStateReason.NORMAL -> PermissionResult.OK
            StorageStateReason.LOW -> PermissionResult.ERROR
            else -> PermissionResult.ERROR
        }
    }

    override suspend fun onRequestPermissionsResult(
        requestCode: Int,
        permissionsIds: Array<String>,
        grantResults: IntArray
    ) = Unit

    override suspend fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = Unit

    /**
     * Reason strings must match a StorageStateReason constant name exactly, otherwise valueOf
     * throws.
     */
    override fun parseReason(reasonInString: String): PermissionReason {
        return StorageStateReason.valueOf(reasonInString)
    }

    override val type: PermissionType
        get() = PermissionType.STORAGE_STATE

    override suspend fun resolve(activity: FragmentActivity): PermissionStatus {
        throw IllegalAccessException("This permission has no resolve option. You need to inform the user that he needs to free space on this device so that trip recording can resume")
    }

}
