/*
 * Request body carrying a required conversation UUID and two optional fields that default to null.
 */
package com.salesforce.android.smi.network.internal.dto.request

import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
internal data class CreateConversationRequest(
    val conversationId: UUID,
    val channelAddressIdentifier: String? = null,
    val routingAttributes: Map<String, Any>? = null,
)
