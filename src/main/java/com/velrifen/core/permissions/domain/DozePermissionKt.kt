/*
 * Tells whether the system exempts this app's package from battery optimizations, answering false
 * when the POWER_SERVICE lookup does not yield a PowerManager.
 */
@file:JvmName("DozePermissionKt")

package com.velrifen.core.permissions.domain

import android.content.Context
import android.os.PowerManager
import androidx.annotation.Keep

@Keep
fun isDozePermissionGiven(context: Context): Boolean {
    val powerManager: PowerManager = context.getSystemService(Context.POWER_SERVICE) as? PowerManager
        ?: return false

    return powerManager.isIgnoringBatteryOptimizations(context.packageName)
}
