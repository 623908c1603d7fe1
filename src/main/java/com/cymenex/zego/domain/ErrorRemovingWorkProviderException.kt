/*
 * A NonFatalException subtype whose nullable message defaults to null when left out.
 */
package com.cymenex.zego.domain

class ErrorRemovingWorkProviderException(message: String? = null) : NonFatalException(message)
