/*
 * Prints each log call to standard output as tag, a level letter, a dash and the message, with the
 * throwable's stack trace appended directly when one is given. identify writes nothing.
 */
package com.cymenex.zego.logging.console

import com.cymenex.zego.logging.Taco

class ConsoleTaco : Taco {

    override fun identify(userId: String) {
        // No-op
    }

    override fun trace(tag: String, message: String, throwable: Throwable?) {
        println("$tag/T - $message${throwable?.stackTraceToString() ?: ""}")
    }

    override fun debug(tag: String, message: String, throwable: Throwable?) {
        println("$tag/D - $message${throwable?.stackTraceToString() ?: ""}")
    }

    override fun warning(tag: String, message: String) {
        println("$tag/W - $message")
    }

    override fun error(tag: String, message: String?, throwable: Throwable?) {
        // A null message prints as empty text, so an error with only a throwable still prints its
        // tag and stack trace.
        println("$tag/E - ${message.orEmpty()}${throwable?.stackTraceToString() ?: ""}")
    }
}
