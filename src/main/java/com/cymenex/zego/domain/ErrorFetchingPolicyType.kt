/*
 * A NonFatalException subtype with a nullable message that defaults to null.
 */
package com.cymenex.zego.domain

class ErrorFetchingPolicyType(message: String? = null) : NonFatalException(message)
