package app.conversation

import com.salesforce.android.smi.core.internal.data.repository.ConversationRepository
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import java.util.UUID

/**
 * Updates pre-chat field values for an existing conversation through the conversation DAO.
 */
class PreChatFieldsUpdater(
    private val repository: ConversationRepository,
    private val conversationId: UUID,
    private val preChatFields: List<PreChatField>,
    private val statusTimestamp: Long,
) { suspend operator fun invoke() = repository.b.updatePreChatFields(conversationId, preChatFields, statusTimestamp) }
