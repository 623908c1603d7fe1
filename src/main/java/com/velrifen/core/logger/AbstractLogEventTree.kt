package com.velrifen.core.logger

import androidx.annotation.Keep

/** Kind of a captured log event. */
@Keep
enum class TYPE { INFO, WARNING, ERROR, USER_FEEDBACK }

/** A tree that also takes log events: single messages reported on their own (Sentry, the forest). */
@Keep
abstract class AbstractLogEventTree : AbstractTree() {
    open fun captureLogEvent(message: String) = captureLogEvent(message, TYPE.INFO, false)

    abstract fun captureLogEvent(message: String, type: TYPE, perSession: Boolean)
}
