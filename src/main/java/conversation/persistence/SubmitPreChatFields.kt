/*
 * Maps the submitted pre-chat fields to database rows keyed by the conversation id and saves them.
 * It then records the submission timestamp on that conversation and returns the same id unchanged.
 */
package conversation.persistence

import com.salesforce.android.smi.core.internal.data.local.dao.domain.ConversationRepositoryDao
import com.salesforce.android.smi.core.internal.data.local.dto.DatabasePreChatField
import com.salesforce.android.smi.core.internal.data.mapper.mapToDatabasePreChatFieldList
import java.util.UUID

internal suspend fun SubmitPreChatFields(dao: ConversationRepositoryDao, fields: List<Any>, conversationId: UUID, timestamp: Long): UUID {
    val preChatFields: List<DatabasePreChatField> = mapToDatabasePreChatFieldList(fields, conversationId)
    // The timestamp update comes after the save, so a throwing save leaves the timestamp
    // untouched.
    dao.b.preChatFieldDao().save(preChatFields)
    dao.updatePreChatSubmissionTimestamp(conversationId, timestamp)
    return conversationId
}
