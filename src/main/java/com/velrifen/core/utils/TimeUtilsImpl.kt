/*
 * Real clock behind TimeUtils. getTime returns epoch milliseconds, which jump if the device time
 * changes, while the elapsed nanoseconds come from a monotonic clock counted since boot that
 * includes deep sleep.
 */
package com.velrifen.core.utils

import android.os.SystemClock

import androidx.annotation.Keep

import javax.inject.Inject

@Keep
class TimeUtilsImpl @Inject constructor() : TimeUtils {
    override fun getTime(): Long {
        return System.currentTimeMillis()
    }

    override fun getElapsedTimeNanos(): Long {
        return SystemClock.elapsedRealtimeNanos()
    }
}
