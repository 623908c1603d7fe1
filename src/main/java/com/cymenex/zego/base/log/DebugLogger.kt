/*
 * Sends trace and debug to Logcat, and sends warnings and errors through Sentry's Logcat adapter.
 * Error lines carry the class, method and line from a freshly built stack trace, and identify does
 * nothing.
 */
package com.cymenex.zego.base.log

import android.util.Log
import com.cymenex.zego.logging.Taco
import io.sentry.android.core.SentryLogcatAdapter
import javax.inject.Inject

/**
 * Logging for debug purposes.
 */
class DebugLogger @Inject constructor() : Taco {
    /**
     * The throwable is ignored, and trace is written at info level.
     */
    override fun trace(tag: String, message: String, throwable: Throwable?) {
        Log.i(tag, message)
    }

    override fun debug(tag: String, message: String, throwable: Throwable?) {
        Log.d(tag, message)
    }

    override fun warning(tag: String, message: String) {
        SentryLogcatAdapter.w(tag, message)
    }

    override fun error(tag: String, message: String?, throwable: Throwable?) {
        // With no throwable this is the string "null", and a null message also prints as "null".
        val signature = throwable.toString()
        val caller = RuntimeException().stackTrace.firstOrNull() ?: StackTraceElement("", "", "", 0)
        // Drops everything up to the first dot, so "com.cymenex.X" becomes "cymenex.X".
        val cls = caller.className.let { it.substring(it.indexOf('.') + 1) }
        // The result has the form "<throwable> <message> [<class>, <method>:<line>] <thread>".
        SentryLogcatAdapter.e(tag, "$signature $message [$cls, ${caller.methodName}:${caller.lineNumber}] ${Thread.currentThread()}")
        // The full stack trace goes to standard error, apart from the Sentry line.
        throwable?.printStackTrace()
    }

    override fun identify(userId: String) {
    }
}
