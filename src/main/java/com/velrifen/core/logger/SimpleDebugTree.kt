/*
 * Writes log calls to logcat but drops VERBOSE, and sends any call that has a throwable through
 * Log.e whatever its priority.
 */
package com.velrifen.core.logger

import android.util.Log
import androidx.annotation.Keep

@Keep
internal class SimpleDebugTree : AbstractTree() {
    override fun log(
        priority: Int,
        tag: String?,
        message: String,
        t: Throwable?,
        logToFile: Boolean
    ) {
        if (priority == Log.VERBOSE) {
            return
        }
        if (t == null) {
            Log.println(priority, tag, message)
        } else {
            Log.e(tag,message,t)
        }
    }
}
