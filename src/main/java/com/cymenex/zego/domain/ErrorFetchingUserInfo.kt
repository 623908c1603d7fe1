/*
 * A NonFatalException subtype that catch blocks can tell apart by type; the message is optional.
 */
package com.cymenex.zego.domain

class ErrorFetchingUserInfo(message: String? = null) : NonFatalException(message)
