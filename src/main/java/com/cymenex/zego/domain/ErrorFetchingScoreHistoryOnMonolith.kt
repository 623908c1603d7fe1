/*
 * A NonFatalException subtype kept apart from ErrorFetchingScoreHistory, since neither one
 * subclasses the other.
 */
package com.cymenex.zego.domain

class ErrorFetchingScoreHistoryOnMonolith(message: String? = null) : NonFatalException(message)
