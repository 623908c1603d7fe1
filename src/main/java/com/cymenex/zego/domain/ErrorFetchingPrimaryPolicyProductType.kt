/*
 * A NonFatalException subtype that forwards any message unchanged to Exception.
 */
package com.cymenex.zego.domain

class ErrorFetchingPrimaryPolicyProductType(message: String? = null) : NonFatalException(message)
