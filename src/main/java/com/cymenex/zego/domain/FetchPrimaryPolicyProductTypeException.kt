/*
 * A NonFatalException subtype distinct from ErrorFetchingPrimaryPolicyProductType, though both
 * take optional messages.
 */
package com.cymenex.zego.domain

class FetchPrimaryPolicyProductTypeException(message: String? = null) : NonFatalException(message)
