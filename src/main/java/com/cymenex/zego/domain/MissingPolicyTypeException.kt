/*
 * A NonFatalException subtype with an optional message that stays null unless one is supplied.
 */
package com.cymenex.zego.domain

class MissingPolicyTypeException(message: String? = null) : NonFatalException(message)
