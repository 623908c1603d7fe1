/*
 * Pairs a conversation identifier with its developer name and creation time.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.partialEntities

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversation
import java.util.UUID

internal data class ConversationStaticValuesUpdate(
    val identifier: UUID,
    val developerName: String,
    val createdAt: Long,
) {
    /**
     * Copies these fields from a full DatabaseConversation; a null createdAt becomes 0L, so this
     * field is never null.
     */
    constructor(databaseConversation: DatabaseConversation) : this(
        identifier = databaseConversation.identifier,
        developerName = databaseConversation.developerName,
        createdAt = databaseConversation.createdAt ?: 0L
    )
}
