package com.velrifen.core.logger

import android.util.Log
import androidx.annotation.Keep

/** Base of the tree that writes the log to files; LEVEL is the lowest priority it writes. */
@Keep
abstract class AbstractFileTree : AbstractTree() {

    @Keep
    enum class LEVEL(val priority: Int) {
        VERBOSE(Log.VERBOSE),
        DEBUG(Log.DEBUG),
        INFO(Log.INFO),
        WARN(Log.WARN),
        ERROR(Log.ERROR),
    }
}
