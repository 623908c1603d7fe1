/*
 * Reports and requests the activity-recognition runtime permission. getUpdatedResult checks each
 * name from getPermissions with PermissionChecker. resolve returns that status at once when it is
 * already OK. Otherwise it asks the activity for the permissions, using the PermissionType ordinal
 * as request code, and then suspends in await. Below Android Q the list is empty, so the check
 * always passes.
 */
package com.velrifen.core.permissions.domain

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.fragment.app.FragmentActivity

import com.velrifen.core.permissions.PermissionChecker
import com.velrifen.core.permissions.data.PermissionReasonRepository
import com.velrifen.core.utils.BuildUtils

class PhysicalActivityPermission(private val buildUtils: BuildUtils,
    private val permissionUtils: PermissionChecker,
    context: Context,
    repository: PermissionReasonRepository): ResumablePermission(context, repository) {

    override suspend fun getUpdatedResult(tag: String): PermissionStatus {
        // Returns at the first permission that is not granted; with an empty array the loop never
        // runs and the result is OK.
        getPermissions().forEach { permission ->
            if (!permissionUtils.isPermissionGranted(context, permission)) {
                return PermissionStatus(PermissionResult.ERROR,
                    PhysicalActivityReason.PERMISSION_MISSING
                )
            }
        }
        return PermissionStatus(PermissionResult.OK, PhysicalActivityReason.ALL_GOOD)
    }

    override fun getPermissions(): Array<String> {
        // ACTIVITY_RECOGNITION is a runtime permission only from Q on, so older versions ask for
        // nothing.
        return if (buildUtils.androidSdkVersion >= Build.VERSION_CODES.Q) {
            arrayOf(Manifest.permission.ACTIVITY_RECOGNITION)
        } else {
            emptyArray()
        }
    }

    /**
     * Only ALL_GOOD maps to OK; PERMISSION_MISSING and any other reason map to ERROR.
     */
    override fun reasonToResult(reason: PermissionReason): PermissionResult {
        return when(reason) {
            PhysicalActivityReason.ALL_GOOD -> PermissionResult.OK
            else -> PermissionResult.ERROR
        }
    }

    override fun parseReason(reasonInString: String): PermissionReason {
       return  PhysicalActivityReason.valueOf(reasonInString)
    }

    override val type: PermissionType get() {
        return PermissionType.PHYSICAL_ACTIVITY
    }

    override suspend fun resolve(activity: FragmentActivity) : PermissionStatus {
        super.resolve(activity)
        val statusBeforeResolve = getUpdatedResult()
        return if (statusBeforeResolve.result == PermissionResult.OK) {
            statusBeforeResolve
        } else {
            // The request code is the ordinal of PHYSICAL_ACTIVITY within PermissionType.
            activity.requestPermissions(getPermissions(), type.ordinal)
            await()
        }
    }

    override suspend fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ){
    }
}
