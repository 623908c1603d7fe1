/*
 * Reads the battery level from the sticky battery-changed broadcast.
 */
package com.velrifen.components.utils

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import androidx.annotation.Keep

@Keep
fun getBatteryLevel(ctx: Context): Int {
    val batteryIntent = ctx.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    // Returns -1 when there is no sticky intent or it has no level extra.
    return batteryIntent?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
}
