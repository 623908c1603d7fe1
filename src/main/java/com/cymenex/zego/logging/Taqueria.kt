/*
 * Fans each logging call out to every sink in its array, in array order, and passes the arguments
 * on unchanged. Because each call forwards its own throwable, the sinks' default parameter values
 * are never used, and an empty array makes every call a no-op.
 */
package com.cymenex.zego.logging

class Taqueria(val tacos: Array<Taco>) {

    /**
     * Wraps a single sink in a one-element array so it goes through the same loops.
     */
    constructor(taco: Taco) : this(arrayOf(taco))

    fun debug(tag: String, message: String, throwable: Throwable? = null) {
        for (taco in tacos) {
            taco.debug(tag, message, throwable)
        }
    }

    /**
     * A null message is passed through as null, and each sink decides how to render it.
     */
    fun error(tag: String, message: String? = null, throwable: Throwable? = null) {
        for (taco in tacos) {
            taco.error(tag, message, throwable)
        }
    }

    fun identify(userId: String) {
        for (taco in tacos) {
            taco.identify(userId)
        }
    }

    fun trace(tag: String, message: String, throwable: Throwable? = null) {
        for (taco in tacos) {
            taco.trace(tag, message, throwable)
        }
    }

    fun warning(tag: String, message: String) {
        for (taco in tacos) {
            taco.warning(tag, message)
        }
    }
}
