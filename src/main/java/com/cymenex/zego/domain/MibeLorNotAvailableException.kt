/*
 * A NonFatalException subtype with a fixed message, so its constructor takes no arguments.
 */
package com.cymenex.zego.domain

class MibeLorNotAvailableException : NonFatalException("Driver score is not available from the API.")
