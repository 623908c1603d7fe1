/*
 * A catchable NonFatalException subtype whose message can be left out or passed as null.
 */
package com.cymenex.zego.domain

class ErrorFetchingRenewalForecast(message: String? = null) : NonFatalException(message)
