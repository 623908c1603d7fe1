package app.conversation

import com.salesforce.android.smi.core.internal.data.repository.ConversationRepository
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import java.util.UUID

/** Saves the pre-chat fields of a conversation through the conversation DAO, using the default timestamp. */
class PreChatFieldsSaver(
    private val repository: ConversationRepository,
    private val conversationId: UUID,
    private val preChatFields: List<PreChatField>,
) {
    /**
     * Unlike PreChatFieldsUpdater, no status timestamp is passed here; only conversationId and the
     * fields are given.
     */
    suspend operator fun invoke() = repository.b.saveWithPreChatFields(conversationId, preChatFields)
}
