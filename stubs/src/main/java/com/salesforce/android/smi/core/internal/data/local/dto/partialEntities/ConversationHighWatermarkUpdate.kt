// Stand-in for the in-app messaging SDK's ConversationHighWatermarkUpdate (part of the SDK that no registry serves):
// the common type of the inbound and outbound high-watermark updates, keyed by the conversation's identifier.
package com.salesforce.android.smi.core.internal.data.local.dto.partialEntities

import java.util.UUID

internal interface ConversationHighWatermarkUpdate {
    val identifier: UUID
}
