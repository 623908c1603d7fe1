/*
 * An open Exception subclass that every exception class shown here extends directly; its message
 * defaults to null.
 */
package com.cymenex.zego.domain

open class NonFatalException(message: String? = null) : Exception(message)
