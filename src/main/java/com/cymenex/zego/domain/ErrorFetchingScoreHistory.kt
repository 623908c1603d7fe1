/*
 * A NonFatalException subtype that takes an optional message and passes it to the base class.
 */
package com.cymenex.zego.domain

class ErrorFetchingScoreHistory(message: String? = null) : NonFatalException(message)
