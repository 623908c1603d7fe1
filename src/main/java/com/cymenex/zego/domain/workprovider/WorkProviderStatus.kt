/*
 * Models a work provider's state as a closed set of four singleton cases. Each case is serialized
 * under a lowercase name, and from() accepts those same names when parsing a raw string.
 */
package com.cymenex.zego.domain.workprovider

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed class WorkProviderStatus {
    @SerialName("linked")
    @Serializable
    public object Linked : WorkProviderStatus()

    @SerialName("available")
    @Serializable
    public object Available : WorkProviderStatus()

    @SerialName("pending")
    @Serializable
    public object Pending : WorkProviderStatus()

    @SerialName("error")
    @Serializable
    public object Error : WorkProviderStatus()

    public companion object {
        public fun from(status: String): WorkProviderStatus {
            // Matching ignores case, so "LINKED" and "Linked" both return Linked. Any other text
            // throws IllegalArgumentException instead of falling back to a default case.
            return when (status.lowercase()) {
                "linked" -> Linked
                "available" -> Available
                "pending" -> Pending
                "error" -> Error
                else -> throw IllegalArgumentException("Unknown work provider status: $status")
            }
        }
    }
}
