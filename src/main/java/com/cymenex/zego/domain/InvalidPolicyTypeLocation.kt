/*
 * A NonFatalException subtype that can be caught by type; its message may be null.
 */
package com.cymenex.zego.domain

class InvalidPolicyTypeLocation(message: String? = null) : NonFatalException(message)
