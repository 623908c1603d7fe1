/*
 * Holds logger settings for the whole process: init sets context, version name, install id and
 * debug flag, whose setters are private, while loggerInterface can be assigned directly by any
 * caller.
 */
package com.velrifen.components.logger

import android.content.Context
import androidx.annotation.Keep
import kotlin.jvm.JvmStatic

object LoggerSession {
    @JvmStatic
    var context: Context? = null
        private set

    @JvmStatic
    @get:Keep
    var callerVersionName: String? = null
        private set
    @JvmStatic
    var installGuid: String? = null
        private set
    @JvmStatic
    var isInDebug: Boolean = false
        private set

    @JvmStatic
    @Keep
    fun init(context: Context?, callerVersionName: String, installGuid: String?, isInDebug: Boolean) {
        // Keeps the application context instead of the one passed in, so an activity is not
        // retained; a null context stays null.
        this.context = context?.applicationContext
        this.callerVersionName = callerVersionName
        this.installGuid = installGuid
        this.isInDebug = isInDebug
    }

    @JvmStatic
    @Keep
    var loggerInterface: LoggerInterface? = null
}
