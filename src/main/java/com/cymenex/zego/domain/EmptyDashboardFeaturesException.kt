/*
 * A NonFatalException subtype that handlers can catch on its own; the message is optional.
 */
package com.cymenex.zego.domain

class EmptyDashboardFeaturesException(message: String? = null) : NonFatalException(message)
