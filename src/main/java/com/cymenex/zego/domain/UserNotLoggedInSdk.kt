/*
 * A NonFatalException subtype whose optional message is forwarded unchanged to Exception.
 */
package com.cymenex.zego.domain

class UserNotLoggedInSdk(message: String? = null) : NonFatalException(message)
