/*
 * Pairs a conversation identifier with its outbound high-watermark entry ID, as a
 * ConversationHighWatermarkUpdate.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.partialEntities

import java.util.UUID

internal data class ConversationOutboundHighWatermarkUpdate(
    override val identifier: UUID,
    val outboundHighWatermarkEntryId: String,
) : ConversationHighWatermarkUpdate
