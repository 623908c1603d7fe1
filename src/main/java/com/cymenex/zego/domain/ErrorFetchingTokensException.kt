/*
 * A NonFatalException subtype that can be built with or without a message, which defaults to null.
 */
package com.cymenex.zego.domain

class ErrorFetchingTokensException(message: String? = null) : NonFatalException(message)
