/*
 * A NonFatalException subtype whose message can be left out, in which case it stays null.
 */
package com.cymenex.zego.domain

class UserPolicyLocationNotPersisted(message: String? = null) : NonFatalException(message)
