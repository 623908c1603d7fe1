/*
 * Defines the closed set of user status results, serialized polymorphically with each variant
 * identified by its SerialName value.
 */
package com.cymenex.zego.feature.startup.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class UserStatus {
    @Serializable
    @SerialName("Ok")
    object Ok : UserStatus()

    @Serializable
    @SerialName("PolicyNotSupported")
    object PolicyNotSupported : UserStatus()

    @Serializable
    @SerialName("FlexPolicyNotSupported")
    object FlexPolicyNotSupported : UserStatus()

    /**
     * The only variant that carries data; message may be missing from the input and then decodes
     * as null.
     */
    @Serializable
    @SerialName("GenericError")
    data class GenericError(val message: String? = null) : UserStatus()
}
