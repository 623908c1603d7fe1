package com.cymenex.zego.network.interceptors

import com.cymenex.zego.network.api.EnumIgnoreUnknownSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The error codes the Sense BFF puts in an error body ([com.cymenex.zego.network.api.ErrorResponse]);
 * a code this app does not know reads as [UNKNOWN].
 */
@Serializable(with = PolicyErrorCodeSerializer::class)
enum class PolicyErrorCode {
    @SerialName("flex_policy_not_supported")
    FLEX_POLICY_NOT_SUPPORTED,

    @SerialName("policy_not_supported")
    POLICY_NOT_SUPPORTED,

    @SerialName("unknown")
    UNKNOWN,
}

object PolicyErrorCodeSerializer : EnumIgnoreUnknownSerializer<PolicyErrorCode>(
    PolicyErrorCode.values(),
    PolicyErrorCode.UNKNOWN,
)
