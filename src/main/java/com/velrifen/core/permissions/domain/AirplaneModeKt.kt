/*
 * Reads the global airplane-mode setting; nonzero means on, and a missing setting counts as off.
 */
package com.velrifen.core.permissions.domain

import android.content.Context
import android.provider.Settings

fun isAirplaneModeOn(context: Context): Boolean {
    return Settings.Global.getInt(
        context.contentResolver,
        Settings.Global.AIRPLANE_MODE_ON,
        0
    ) != 0
}
