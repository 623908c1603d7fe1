/*
 * Models one work provider as five strings, all required because none has a default.
 */
package com.cymenex.zego.network.api

import kotlinx.serialization.Serializable

@Serializable
data class WorkProviderResponse(
    val id: String,
    val name: String,
    val image: String,
    val agreement: String,
    val status: String,
)
