/*
 * A NonFatalException subtype whose optional message goes straight to the base constructor.
 */
package com.cymenex.zego.domain

class ErrorFetchingMineViaException(message: String? = null) : NonFatalException(message)
