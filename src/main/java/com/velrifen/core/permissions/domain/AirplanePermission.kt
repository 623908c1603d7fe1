/*
 * Reports airplane mode as a permission state: ERROR while it is on and OK while it is off. It
 * extends PermissionStatusBase and supplies the live check, the mapping from a stored reason back
 * to a result, and the parsing of stored reason names. It requests nothing, so the activity-result
 * and permission-result callbacks do nothing.
 */
package com.velrifen.core.permissions.domain

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.velrifen.core.permissions.data.PermissionReasonRepository

class AirplanePermission(
        context: Context,
        repository: PermissionReasonRepository
) : PermissionStatusBase(context, repository) {

    override val type: PermissionType
        get() = PermissionType.AIRPLANE

    /**
     * Only ENABLED maps to ERROR. Any other reason, including DISABLED, gives OK.
     */
    override fun reasonToResult(reason: PermissionReason) = if (reason == AirplaneReason.ENABLED) {
        PermissionResult.ERROR
    } else {
        PermissionResult.OK
    }

    /**
     * The device state is read on every call; the tag does not affect the result.
     */
    override suspend fun getUpdatedResult(tag: String) = if (isAirplaneModeOn(context)) {
        PermissionStatus(PermissionResult.ERROR, AirplaneReason.ENABLED)
    } else {
        PermissionStatus(PermissionResult.OK, AirplaneReason.DISABLED)
    }

    /**
     * No system prompt exists for this state, so resolve always throws and callers must not invoke
     * it for this type.
     */
    override suspend fun resolve(activity: FragmentActivity): PermissionStatus {
        throw IllegalAccessException("This permission has no resolve option. You need to inform the user that he needs to turn off the airplane mode on his own")
    }

    /**
     * Expects the constant name stored as the reason id; valueOf throws IllegalArgumentException
     * for any other string.
     */
    override fun parseReason(reasonInString: String): PermissionReason = AirplaneReason.valueOf(reasonInString)

    override suspend fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    override suspend fun onRequestPermissionsResult(requestCode: Int, permissionsIds: Array<String>, grantResults: IntArray) {}
}
