/*
 * A NonFatalException subtype carrying an optional message that is forwarded to the base class.
 */
package com.cymenex.zego.domain

class InvalidPolicyProductType(message: String? = null) : NonFatalException(message)
