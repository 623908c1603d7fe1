/*
 * Describes a conversation entry event: its channel identifiers, the conversation's UUID and one
 * serialized entry payload, with a Moshi adapter for decoding.
 */
package com.salesforce.android.smi.network.internal.dto.response

import com.squareup.moshi.JsonClass

import java.util.UUID

@JsonClass(generateAdapter = true)
internal data class ConversationEntryEventResponse(
  val channelPlatformKey: String,
  val conversationId: UUID,
  val channelType: String,
  val conversationEntry: ConversationEntrySerializedPayloadResponse)
