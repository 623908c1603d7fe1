/*
 * Marks an ErrorFetchingMibeLor failure as a catchable NonFatalException; the message is optional.
 */
package com.cymenex.zego.domain

class ErrorFetchingMibeLor(message: String? = null) : NonFatalException(message)
