/*
 * Decoded response model: first, last name and customer number are required strings, read from the
 * snake_case JSON keys named here.
 */
package com.cymenex.zego.network.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Capabilities and features are nullable, so either can decode as null.
 */
@Serializable
data class MeResponse(
    @SerialName("first_name")
    val firstName: String,
    @SerialName("last_name")
    val lastName: String,
    @SerialName("customer_number")
    val customerNumber: String,
    val capabilities: List<AvailableCapabilities>?,
    val features: AvailableFeatures?,
)
