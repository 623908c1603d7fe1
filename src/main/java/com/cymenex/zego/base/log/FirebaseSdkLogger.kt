/*
 * A tree for the Velrifen SDK logger that copies SDK messages at info level and above into the
 * Crashlytics log. Each line gets a priority letter and an "SDK" tag prefix, and any attached
 * throwable is recorded as an exception.
 */
package com.cymenex.zego.base.log

import android.util.Log
import com.velrifen.core.logger.AbstractTree
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import javax.inject.Inject

class FirebaseSdkLogger @Inject constructor() : AbstractTree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?, forced: Boolean) {
        // Drops anything below Log.INFO, and the forced flag is not consulted.
        if (priority < Log.INFO) return
        val tagAlt = if (tag == null) {
            "SDK"
        } else {
            "SDK-$tag"
        }
        val priorityAlt = when (priority) {
            Log.VERBOSE -> "V"
            Log.DEBUG -> "D"
            Log.INFO -> "I"
            Log.WARN -> "W"
            Log.ERROR -> "E"
            Log.ASSERT -> "A"
            else -> "WTF"
        }
        // For example, Log.WARN with tag "Net" and message "timeout" becomes "W/SDK-Net: timeout".
        Firebase.crashlytics.log("$priorityAlt/$tagAlt: $message")
        t?.let {
            Firebase.crashlytics.recordException(it)
        }
    }
}
