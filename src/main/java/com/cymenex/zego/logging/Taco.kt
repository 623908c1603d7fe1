/*
 * Defines a logging sink whose methods all default to doing nothing, so an implementer overrides
 * only the levels it handles.
 */
package com.cymenex.zego.logging

interface Taco {

    fun identify(userId: String) {}

    fun trace(tag: String, message: String, throwable: Throwable? = null) {}
    fun debug(tag: String, message: String, throwable: Throwable? = null) {}

    fun warning(tag: String, message: String) {}
    fun error(tag: String, message: String? = null, throwable: Throwable? = null) {}

}
