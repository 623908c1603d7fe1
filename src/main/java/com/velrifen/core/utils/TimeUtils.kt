/*
 * Abstracts clock reads so they can be injected and replaced, and supplies duration constants in
 * milliseconds. For example, THIRTY_DAYS_IN_MILLIS = 1000 × 60 × 60 × 24 × 30 = 2,592,000,000.
 */
package com.velrifen.core.utils

import androidx.annotation.Keep

@Keep
interface TimeUtils {
    fun getTime(): Long

    fun getElapsedTimeNanos(): Long

    @Keep
    companion object {
        const val SECOND: Long = 1000L
        const val MINUTE: Long = SECOND * 60
        const val HOUR: Long = MINUTE * 60
        const val ONE_DAY_IN_MILLIS = HOUR * 24
        const val THIRTY_DAYS_IN_MILLIS = ONE_DAY_IN_MILLIS * 30
    }
}
