/*
 * Serializable work provider record; the id is encoded through UUIDSerializer, and imageUrl may be
 * missing from input, defaulting to null.
 */
package com.cymenex.zego.domain.workprovider

import com.cymenex.zego.serializer.UUIDSerializer

import java.util.UUID

import kotlinx.serialization.Serializable

@Serializable
data class WorkProvider(
    @Serializable(with = UUIDSerializer::class)
    val id: UUID,
    val name: String,
    val imageUrl: String? = null,
    val status: WorkProviderStatus,
    val agreement: String,
)
