/*
 * A separate NonFatalException type, so handlers can match this failure by class; the message is
 * optional.
 */
package com.cymenex.zego.domain

class ErrorFetchingPolicyAndLocation(message: String? = null) : NonFatalException(message)
