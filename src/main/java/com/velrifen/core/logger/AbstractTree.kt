/*
 * Every public overload funnels into prepareLog, which settles the tag, filters with isLoggable,
 * formats the message and appends any stack trace. It then hands the finished line to the
 * subclass's abstract log. explicitTag is kept per thread, so a one-shot tag set on one thread
 * never leaks into another thread's call. The Throwable overloads pass no tag, so their tag comes
 * from explicitTag alone.
 */
package com.velrifen.core.logger

import android.content.Context
import android.util.Log
import androidx.annotation.Keep

/**
 * A logging target planted into [Timberish]: every level call builds the message and ends in
 * [log]; logToFile tells file-writing trees that the line is to be kept.
 */
@Keep
abstract class AbstractTree {
    /** Tag set by Timberish.tag for the next call only. */
    val explicitTag = ThreadLocal<String>()

    /** Runs once, when the tree is planted. */
    open fun setup() {}

    /**
     * This is a no-op here, so a tree that ignores feedback need not override it.
     */
    open fun captureFeedback(userFeedback: String, context: Context) {}

    open fun v(tag: String, message: String?, logToFile: Boolean = false, vararg args: Any) = prepareLog(Log.VERBOSE, tag, null, message, logToFile, *args)
    open fun d(tag: String, message: String?, logToFile: Boolean = false, vararg args: Any) = prepareLog(Log.DEBUG, tag, null, message, logToFile, *args)
    /**
     * Unlike the other tag overloads, i takes no format arguments, so its message never goes
     * through format and a literal % in it is kept as is.
     */
    open fun i(tag: String, message: String?, logToFile: Boolean = false) = prepareLog(Log.INFO, tag, null, message, logToFile)
    open fun w(tag: String, message: String?, logToFile: Boolean = false, vararg args: Any) = prepareLog(Log.WARN, tag, null, message, logToFile, *args)
    open fun e(tag: String, message: String?, logToFile: Boolean = false, vararg args: Any) = prepareLog(Log.ERROR, tag, null, message, logToFile, *args)
    open fun wtf(tag: String, message: String?, logToFile: Boolean = false, vararg args: Any) = prepareLog(Log.ASSERT, tag, null, message, logToFile, *args)
    open fun log(priority: Int, tag: String, message: String?, logToFile: Boolean = false, vararg args: Any) = prepareLog(priority, tag, null, message, logToFile, *args)

    open fun v(t: Throwable?, message: String?, logToFile: Boolean = false, vararg args: Any) = prepareLog(Log.VERBOSE, null, t, message, logToFile, *args)
    open fun d(t: Throwable?, message: String?, logToFile: Boolean = false, vararg args: Any) = prepareLog(Log.DEBUG, null, t, message, logToFile, *args)
    open fun i(t: Throwable?, message: String?, logToFile: Boolean = false, vararg args: Any) = prepareLog(Log.INFO, null, t, message, logToFile, *args)
    open fun w(t: Throwable?, message: String?, logToFile: Boolean = false, vararg args: Any) = prepareLog(Log.WARN, null, t, message, logToFile, *args)
    open fun e(t: Throwable?, message: String?, logToFile: Boolean = false, vararg args: Any) = prepareLog(Log.ERROR, null, t, message, logToFile, *args)
    open fun wtf(t: Throwable?, message: String?, logToFile: Boolean = false, vararg args: Any) = prepareLog(Log.ASSERT, null, t, message, logToFile, *args)
    open fun log(priority: Int, t: Throwable?, message: String?, logToFile: Boolean = false, vararg args: Any) = prepareLog(priority, null, t, message, logToFile, *args)

    /**
     * These log just the stack trace, since prepareLog turns the null message into
     * Log.getStackTraceString(t); with a null t they log nothing.
     */
    open fun v(t: Throwable?, logToFile: Boolean = false) = prepareLog(Log.VERBOSE, null, t, null, logToFile)
    open fun d(t: Throwable?, logToFile: Boolean = false) = prepareLog(Log.DEBUG, null, t, null, logToFile)
    open fun i(t: Throwable?, logToFile: Boolean = false) = prepareLog(Log.INFO, null, t, null, logToFile)
    open fun w(t: Throwable?, logToFile: Boolean = false) = prepareLog(Log.WARN, null, t, null, logToFile)
    open fun e(t: Throwable?, logToFile: Boolean = false) = prepareLog(Log.ERROR, null, t, null, logToFile)
    open fun wtf(t: Throwable?, logToFile: Boolean = false) = prepareLog(Log.ASSERT, null, t, null, logToFile)
    open fun log(priority: Int, t: Throwable?, logToFile: Boolean = false) = prepareLog(priority, null, t, null, logToFile)

    /** Whether a line of this priority is logged at all. */
    protected open fun isLoggable(tag: String?, priority: Int): Boolean = true

    /** Writes one finished line. */
    protected abstract fun log(priority: Int, tag: String?, message: String, t: Throwable?, logToFile: Boolean)

    private fun prepareLog(priority: Int, tag: String?, t: Throwable?, message: String?, logToFile: Boolean, vararg args: Any) {
        // The thread's explicit tag wins over the given one. It is read and cleared before the
        // isLoggable check, so a filtered call still uses it up.
        val finalTag = explicitTag.get() ?: tag
        explicitTag.remove()
        // The check comes before any formatting, so a filtered line costs no format or stack-trace
        // work.
        if (!isLoggable(finalTag, priority)) return
        var text = message
        // Formatting needs both text and args. For example, "%d trips" with the arg 3 becomes "3
        // trips", while a message with no args keeps any % literally.
        if (!text.isNullOrEmpty() && args.isNotEmpty()) text = text.format(*args)
        // With both a message and a throwable, the trace follows on a new line, as in "sync
        // failed\n<trace>".
        if (t != null) text = if (text.isNullOrEmpty()) Log.getStackTraceString(t) else text + "\n" + Log.getStackTraceString(t)
        // A call with neither text nor a throwable is dropped, so log is only ever called with
        // non-empty text.
        if (text.isNullOrEmpty()) return
        log(priority, finalTag, text, t, logToFile)
    }
}
