/*
 * Reports whether battery saver mode is on, giving false when the POWER_SERVICE lookup does not
 * yield a PowerManager.
 */
@file:JvmName("PowerModePermissionKt")

package com.velrifen.core.permissions.domain

import android.content.Context
import android.os.PowerManager
import androidx.annotation.Keep

@Keep
fun isPowerSaveModeActivated(context: Context): Boolean {
    val powerManager: PowerManager = context.getSystemService(Context.POWER_SERVICE) as? PowerManager
            ?: return false

    return powerManager.isPowerSaveMode
}
