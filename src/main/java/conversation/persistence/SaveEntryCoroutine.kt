/*
 * Saves one conversation entry with its participants and related rows, then returns the entry id.
 * The apply block runs with b as receiver: it saves participants for the entry's conversation and,
 * for core entries only, updates that conversation's last activity time. The run block then writes
 * the entry, its sender cross reference and its payload rows.
 */
package conversation.persistence

import com.salesforce.android.smi.core.internal.data.local.dao.domain.ConversationEntryRepositoryDao
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseConversationEntryParticipantCrossRef
import com.salesforce.android.smi.core.internal.data.mapper.mapToDatabaseConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry

suspend fun ConversationEntryRepositoryDao.entry(entry: ConversationEntry, isNew: Boolean): String = b.apply {
    val conversationId = entry.conversationId
    saveWithParticipants(
        conversationId,
        assembleParticipantsList(entry),
    )

    if (entry is CoreConversationEntry) {
        updateLastActivityTimestamp(
            conversationId,
            entry,
        )
    }
}.run {
    // The this@entry label reaches the DAO's own a member rather than one on b.
    this@entry.a.conversationEntryDao().save(
        entry.mapToDatabaseConversationEntry(isNew),
    )

    this@entry.a.conversationEntryParticipantCrossRefDao().save(
        DatabaseConversationEntryParticipantCrossRef(
            entry.entryId,
            entry.sender.subject,
        ),
    )

    saveRelated(entry.entryId, entry.payload)

    // As the run block's last value, this id becomes the function's result.
    entry.entryId
}
