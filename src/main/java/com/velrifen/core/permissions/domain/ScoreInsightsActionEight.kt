/*
 * Reports the device's SIM card state as a status that the user cannot resolve from inside the
 * app. getUpdatedResult reads the raw state through getSimState2 and maps it to a
 * SimCardStateReason. statusFor then pairs that reason with the result from reasonToResult, so a
 * stored reason and a freshly read one map the same way. The request and activity callbacks do
 * nothing, and resolve always throws.
 */
package com.velrifen.core.permissions.domain

import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import androidx.fragment.app.FragmentActivity
import com.velrifen.core.permissions.data.PermissionReasonRepository

internal class SimCardPermission(
    context: Context,
    repository: PermissionReasonRepository
) : PermissionStatusBase(context, repository) {

    override suspend fun getUpdatedResult(tag: String): PermissionStatus {
        // A null state means no telephony service was available, and any state constant not listed
        // below also falls back to NO_TELEPHONY.
        return when (getSimState2(context)) {
            null -> statusFor(SimCardStateReason.NO_TELEPHONY)
            TelephonyManager.SIM_STATE_UNKNOWN -> statusFor(SimCardStateReason.UNKNOWN)
            TelephonyManager.SIM_STATE_ABSENT -> statusFor(SimCardStateReason.ABSENT)
            TelephonyManager.SIM_STATE_PUK_REQUIRED -> statusFor(SimCardStateReason.PUK_REQUIRED)
            TelephonyManager.SIM_STATE_PIN_REQUIRED -> statusFor(SimCardStateReason.PIN_REQUIRED)
            TelephonyManager.SIM_STATE_PERM_DISABLED -> statusFor(SimCardStateReason.PERM_DISABLED)
            TelephonyManager.SIM_STATE_NOT_READY -> statusFor(SimCardStateReason.NOT_READY)
            TelephonyManager.SIM_STATE_NETWORK_LOCKED -> statusFor(SimCardStateReason.NETWORK_LOCKED)
            TelephonyManager.SIM_STATE_CARD_RESTRICTED -> statusFor(SimCardStateReason.RESTRICTED)
            TelephonyManager.SIM_STATE_CARD_IO_ERROR -> statusFor(SimCardStateReason.IO_ERROR)
            TelephonyManager.SIM_STATE_READY -> statusFor(SimCardStateReason.READY)
            else -> statusFor(SimCardStateReason.NO_TELEPHONY)
        }
    }

    private fun statusFor(reason: SimCardStateReason) = PermissionStatus(
        reasonToResult(reason),
        reason
    )

    /**
     * Only an absent SIM is an error; every other reason, including PIN_REQUIRED, NOT_READY and
     * NO_TELEPHONY, yields OK.
     */
    override fun reasonToResult(reason: PermissionReason): PermissionResult {
        return if (reason == SimCardStateReason.ABSENT) {
            PermissionResult.ERROR
        } else {
            PermissionResult.OK
        }
    }

    override suspend fun onRequestPermissionsResult(
        requestCode: Int,
        permissionsIds: Array<String>,
        grantResults: IntArray
    ) = Unit

    override suspend fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = Unit

    /**
     * Expects the exact enum constant name, such as "READY"; enum valueOf throws
     * IllegalArgumentException for any other string.
     */
    override fun parseReason(reasonInString: String): PermissionReason {
        return SimCardStateReason.valueOf(reasonInString)
    }

    override val type: PermissionType
        get() = PermissionType.SIM_CARD_STATE

    /**
     * No in-app action changes the SIM state, so callers must check the status instead of invoking
     * this.
     */
    override suspend fun resolve(activity: FragmentActivity): PermissionStatus {
        throw IllegalAccessException("This permission has no resolve option. You need to inform the user that he needs to have a valid SIM Card in place")
    }

}
