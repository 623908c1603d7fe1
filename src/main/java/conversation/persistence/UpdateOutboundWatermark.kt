/*
 * Updates the outbound watermark for an entry, awaits the callback, then returns the DAO's integer
 * result.
 */
package conversation.persistence

import com.salesforce.android.smi.core.internal.data.local.dao.domain.ConversationRepositoryDao
import java.util.UUID

internal suspend fun UpdateOutboundWatermark(dao: ConversationRepositoryDao, conversationId: UUID, entryId: String, callback: suspend () -> Unit): Int {
    val watermark: Int = dao.updateOutboundWatermark(conversationId, entryId)
    // Runs only after the update returns without throwing.
    callback()
    return watermark
}
