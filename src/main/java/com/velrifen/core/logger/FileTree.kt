package com.velrifen.core.logger

import android.content.Context
import android.util.Log
import com.velrifen.components.logger.Logger
import com.velrifen.components.logger.LoggerInterface
import com.velrifen.components.logger.LoggerSession

/**
 * The tree that writes the log lines marked logToFile, at or above [level], to the SDK's log files (through
 * components.logger.Logger), which the log sync tasks upload; [syncCallbacks] schedules those
 * uploads and adds the report footer.
 */
class FileTree(
    private val context: Context,
    private val level: Int,
    private val sdkVersion: String,
    private val installGuid: String?,
    private val isInDebug: Boolean,
    private val syncCallbacks: SyncCallbacks,
) : AbstractFileTree() {

    /** What the file logger calls back into: the footer of a log report and the log uploads. */
    interface SyncCallbacks : LoggerInterface

    override fun setup() {
        LoggerSession.init(context, sdkVersion, installGuid, isInDebug)
        LoggerSession.loggerInterface = syncCallbacks
    }

    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= level

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?, logToFile: Boolean) {
        // The message already carries the stack trace of t; only lines meant for the file are written.
        if (logToFile) {
            val prio = when {
                priority >= Log.ERROR -> Logger.ERROR
                priority == Log.WARN -> Logger.WARNING
                priority == Log.INFO -> Logger.INFORMATION
                else -> Logger.DEBUG
            }
            Logger.log(context, tag ?: "", message, prio, true)
        }
    }
}
