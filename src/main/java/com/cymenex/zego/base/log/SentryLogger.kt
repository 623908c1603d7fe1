/*
 * Only identify has an effect. It sets the current Sentry scope's user, while trace, debug,
 * warning and error are no-ops.
 */
package com.cymenex.zego.base.log

import com.cymenex.zego.logging.Taco
import io.sentry.Sentry
import io.sentry.protocol.User
import javax.inject.Inject

/**
 * Identifies the user in Sentry; other log calls are ignored.
 */
class SentryLogger @Inject constructor() : Taco {
    override fun trace(tag: String, message: String, throwable: Throwable?) {
    }

    override fun debug(tag: String, message: String, throwable: Throwable?) {
    }

    override fun warning(tag: String, message: String) {
    }

    override fun error(tag: String, message: String?, throwable: Throwable?) {
    }

    override fun identify(userId: String) {
        Sentry.configureScope {
            // A new User holding only the id is built on each call, so it replaces any user set on
            // the scope before.
            it.user = User().apply { id = userId }
        }
    }
}
