/*
 * Serializable error body pairing an optional policy error code with a message.
 */
package com.cymenex.zego.network.api

import com.cymenex.zego.network.interceptors.PolicyErrorCode
import kotlinx.serialization.Serializable

@Serializable
data class ErrorResponse(
    val code: PolicyErrorCode? = null,
    val message: String? = ""
)
