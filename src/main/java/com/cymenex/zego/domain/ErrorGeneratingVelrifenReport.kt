/*
 * A NonFatalException subtype whose optional message is passed through to Exception.
 */
package com.cymenex.zego.domain

class ErrorGeneratingVelrifenReport(message: String? = null) : NonFatalException(message)
