/*
 * Reads the inbound high watermark through the repository DAO, passing null as the only argument.
 */
package conversation.persistence

import com.salesforce.android.smi.core.internal.data.local.dao.domain.ConversationRepositoryDao

class ReadInboundWatermarkContinuation(
    private val dao: ConversationRepositoryDao,
) {
    suspend fun read() = dao.readInboundHighWatermark(null)
}
