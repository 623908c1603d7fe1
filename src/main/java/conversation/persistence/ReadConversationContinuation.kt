/*
 * Reads conversation data from the repository DAO by calling read with a null argument.
 */
package conversation.persistence

import com.salesforce.android.smi.core.internal.data.local.dao.domain.ConversationRepositoryDao

class ReadConversationContinuation(
    private val dao: ConversationRepositoryDao,
) {
    suspend fun read() = dao.read(null)
}
