/*
 * Saves the conversation id through the DAO, then maps, saves and timestamps the pre-chat fields
 * exactly as SubmitPreChatFields does, returning the id.
 */
package conversation.persistence

import com.salesforce.android.smi.core.internal.data.local.dao.domain.ConversationRepositoryDao
import com.salesforce.android.smi.core.internal.data.local.dto.DatabasePreChatField
import com.salesforce.android.smi.core.internal.data.mapper.mapToDatabasePreChatFieldList
import java.util.UUID

internal suspend fun SubmitPreChatFieldsWithTimestamp(dao: ConversationRepositoryDao, conversationId: UUID, fields: List<Any>, timestamp: Long): UUID {
    // This extra first call is the only difference from SubmitPreChatFields; note the parameter
    // order here is id, fields, timestamp.
    dao.save(conversationId)
    val preChatFields: List<DatabasePreChatField> = mapToDatabasePreChatFieldList(fields, conversationId)
    dao.b.preChatFieldDao().save(preChatFields)
    dao.updatePreChatSubmissionTimestamp(conversationId, timestamp)
    return conversationId
}
