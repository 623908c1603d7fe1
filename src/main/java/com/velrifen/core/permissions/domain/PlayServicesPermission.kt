/*
 * Treats Google Play services availability as a permission. getUpdatedResult maps the availability
 * code to one of three statuses: SUCCESS gives OK, an error the user can fix gives
 * RESOLUTION_REQUIRED, and any other error gives RESOLUTION_UNAVAILABLE. resolve acts only on
 * RESOLUTION_REQUIRED, sending the error-resolution PendingIntent with the PermissionType ordinal
 * as request code. It does not wait for the outcome, so its result stays an error, and both result
 * callbacks are empty.
 */
package com.velrifen.core.permissions.domain

import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.velrifen.core.permissions.data.PermissionReasonRepository
import com.google.android.gms.common.ConnectionResult

class PlayServicesPermission(
    context: Context,
    repository: PermissionReasonRepository
) :
    PermissionStatusBase(context, repository) {

    override suspend fun getUpdatedResult(tag: String): PermissionStatus {
        val errorCode = PlayServicesUtils.getApiAvailability().isGooglePlayServicesAvailable(context)
        return if (errorCode == ConnectionResult.SUCCESS) {
            PermissionStatus(PermissionResult.OK, PlayServicesReason.ALL_GOOD)
        } else {
            // A failure the user can resolve is kept apart from one with no resolution, and
            // resolve only acts on the former.
            if (PlayServicesUtils.getApiAvailability().isUserResolvableError(errorCode)) {
                PermissionStatus(PermissionResult.ERROR, PlayServicesReason.RESOLUTION_REQUIRED)
            } else {
                PermissionStatus(
                    PermissionResult.ERROR,
                    PlayServicesReason.RESOLUTION_UNAVAILABLE
                )
            }
        }
    }

    override fun reasonToResult(reason: PermissionReason): PermissionResult {
        return when (reason) {
            PlayServicesReason.ALL_GOOD -> PermissionResult.OK
            else -> PermissionResult.ERROR
        }
    }

    override fun parseReason(reasonInString: String): PermissionReason {
        return PlayServicesReason.valueOf(reasonInString)
    }

    override val type: PermissionType get() {
        return PermissionType.PLAY_SERVICES
    }

    override suspend fun resolve(activity: FragmentActivity): PermissionStatus {
        val currentStatus = getUpdatedResult()
        // OK and RESOLUTION_UNAVAILABLE statuses are returned unchanged, since there is nothing to
        // launch.
        return if (currentStatus.reason == PlayServicesReason.RESOLUTION_REQUIRED) {
            val apiAvailability = PlayServicesUtils.getApiAvailability()

            // The availability code is read again here because the status keeps only the reason,
            // not the raw code.
            val pendingIntent = apiAvailability.getErrorResolutionPendingIntent(
                activity,
                apiAvailability.isGooglePlayServicesAvailable(activity),
                type.ordinal
            )
            return if (pendingIntent != null) {
                pendingIntent.send()
                // Sending the intent only starts the resolution flow, so the status stays
                // RESOLUTION_REQUIRED until a later check.
                return PermissionStatus(PermissionResult.ERROR, PlayServicesReason.RESOLUTION_REQUIRED)
            } else {
                PermissionStatus(
                    PermissionResult.ERROR,
                    PlayServicesReason.RESOLUTION_UNAVAILABLE)
            }
        } else {
            currentStatus
        }
    }

    override suspend fun onRequestPermissionsResult(
        requestCode: Int,
        permissionsIds: Array<String>,
        grantResults: IntArray
    ) {

    }

    override suspend fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
    }
}
