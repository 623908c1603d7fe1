/*
 * Sets the status of a conversation's entries through the entry DAO, then runs onUpdated and
 * returns the count from updateStatus.
 */
package conversation.persistence

import com.salesforce.android.smi.core.internal.data.local.dao.domain.ConversationEntryRepositoryDao
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus

class EntryStatusUpdater(
    private val dao: ConversationEntryRepositoryDao,
    private val conversationId: String,
    private val status: ConversationEntryStatus,
    private val onUpdated: suspend () -> Unit,
) {
    suspend fun update(): Int {
        val updated = dao.a.conversationEntryDao().updateStatus(conversationId, status)
        // The callback runs even when the count is zero, and if it throws, no count is returned.
        onUpdated()
        return updated
    }
}
