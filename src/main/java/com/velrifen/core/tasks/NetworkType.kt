/*
 * Maps each constant one to one onto the androidx.work.NetworkType of the same name, exposed
 * through workManagerValue.
 */
package com.velrifen.core.tasks

import android.os.Build
import androidx.annotation.Keep
import androidx.annotation.RequiresApi

/**
 * Network type required for the tasks to run.
 * */
@Keep
enum class NetworkType(internal val workManagerValue: androidx.work.NetworkType) {
    NOT_REQUIRED(androidx.work.NetworkType.NOT_REQUIRED),
    CONNECTED(androidx.work.NetworkType.CONNECTED),
    UNMETERED(androidx.work.NetworkType.UNMETERED),
    NOT_ROAMING(androidx.work.NetworkType.NOT_ROAMING),
    METERED(androidx.work.NetworkType.METERED),

    /**
     * Marked as needing API level R, so lint flags uses of it on older SDK levels.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    TEMPORARILY_UNMETERED(androidx.work.NetworkType.TEMPORARILY_UNMETERED),
}
