/*
 * Pairs a conversation identifier with its inbound high-watermark entry ID, as a
 * ConversationHighWatermarkUpdate.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.partialEntities

import java.util.UUID

internal data class ConversationInboundHighWatermarkUpdate(
    override val identifier: UUID,
    val inboundHighWatermarkEntryId: String,
) : ConversationHighWatermarkUpdate
