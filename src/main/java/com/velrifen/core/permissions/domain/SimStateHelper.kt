/*
 * Returns the TelephonyManager SIM state constant, or null when the context provides no telephony
 * service.
 */
package com.velrifen.core.permissions.domain

import android.content.Context
import android.telephony.TelephonyManager

fun getSimState2(ctx: Context): Int? {
    // Retrieve an instance of TelephonyManager:
    return ctx.getSystemService(Context.TELEPHONY_SERVICE)?.let {
        (it as TelephonyManager).simState
    }
}
