/*
 * A NonFatalException subtype that handlers can catch by type; the message is optional.
 */
package com.cymenex.zego.domain

class VehicleMissingFromSDK(message: String? = null) : NonFatalException(message)
