/*
 * Room row for one conversation entry, owned by a conversation and carrying send status and an
 * optional network error.
 */
package com.salesforce.android.smi.core.internal.data.local.dto

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.TypeConverters
import com.salesforce.android.smi.core.internal.data.local.converters.ConversationEntryStatusConverter
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import java.util.UUID

/**
 * The unique indices forbid two entries in one conversation from sharing an identifier or a
 * transcripted timestamp. Null timestamps do not collide, so many untranscripted entries can
 * coexist. Deleting a conversation deletes its entries.
 */
@Entity(
    primaryKeys = ["entryId"],
    indices = [
        Index(value = ["conversationId", "transcriptedTimestamp"], unique = true),
        Index(value = ["conversationId", "identifier"], unique = true),
    ],
    foreignKeys = [
        ForeignKey(
            entity = DatabaseConversation::class,
            parentColumns = ["identifier"],
            childColumns = ["conversationId"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * Status is stored through ConversationEntryStatusConverter. entryId is computed only at
 * construction: timestamp 42 gives "42", and null gives the identifier. A copy that later sets the
 * timestamp keeps the old entryId unless one is passed.
 */
@TypeConverters(ConversationEntryStatusConverter::class)
@Suppress("MissingVisibilityModifier")
internal data class DatabaseConversationEntry(
    val senderDisplayName: String,
    val conversationId: UUID,
    val identifier: String,
    val entryType: ConversationEntryType,
    val transcriptedTimestamp: Long?,
    val timestamp: Long,
    val status: ConversationEntryStatus = ConversationEntryStatus.Sent,
    val error: DatabaseNetworkError? = null,
    // Falls back to the identifier when there is no transcripted timestamp
    val entryId: String = transcriptedTimestamp?.toString() ?: identifier,
    val isDirty: Boolean = true,
)
