/*
 * A NonFatalException subtype carrying an optional message, which is null when none is given.
 */
package com.cymenex.zego.domain

class ErrorAddingDummyVehicle(message: String? = null) : NonFatalException(message)
