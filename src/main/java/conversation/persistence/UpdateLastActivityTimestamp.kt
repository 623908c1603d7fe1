/*
 * Updates the conversation's last-activity timestamp from the given entry, awaits the callback,
 * then returns the DAO's integer result.
 */
package conversation.persistence

import com.salesforce.android.smi.core.internal.data.local.dao.domain.ConversationRepositoryDao
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import java.util.UUID

internal suspend fun UpdateLastActivityTimestamp(dao: ConversationRepositoryDao, conversationId: UUID, entry: CoreConversationEntry, callback: suspend () -> Unit): Int {
    val timestamp: Int = dao.updateLastActivityTimestamp(conversationId, entry)
    // Runs only once the update has completed; an exception from the callback discards that
    // result.
    callback()
    return timestamp
}
