package com.velrifen.core.logger

import android.util.Log
import androidx.annotation.Keep

/** Debug builds' tree: every line to logcat. */
@Keep
class DebugTree : AbstractTree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?, logToFile: Boolean) {
        Log.println(priority, tag ?: "Velrifen", message)
    }
}
