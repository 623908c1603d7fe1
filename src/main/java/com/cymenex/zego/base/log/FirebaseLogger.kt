/*
 * Forwards trace and warning text to the Crashlytics log, records errors as non-fatal exceptions,
 * and sets the Crashlytics user id. Debug is dropped, and tags are never sent.
 */
package com.cymenex.zego.base.log

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.cymenex.zego.logging.Taco
import javax.inject.Inject

/**
 * Logs to Firebase Crashlytics.
 */
class FirebaseLogger @Inject constructor(
    private val crashlytics: FirebaseCrashlytics
) : Taco {
    override fun trace(tag: String, message: String, throwable: Throwable?) {
        crashlytics.log(message)
    }

    override fun debug(tag: String, message: String, throwable: Throwable?) {
    }

    override fun warning(tag: String, message: String) {
        crashlytics.log(message)
    }

    override fun error(tag: String, message: String?, throwable: Throwable?) {
        // With no throwable, the message is wrapped in a plain Exception, so every error call
        // still records an exception.
        val exception = throwable ?: Exception(message)
        crashlytics.recordException(exception)
    }

    override fun identify(userId: String) {
        crashlytics.setUserId(userId)
    }
}
