package app.conversation

import com.salesforce.android.smi.core.internal.data.repository.ConversationRepository
import com.salesforce.android.smi.network.data.domain.conversation.Conversation

/** Writes the [Conversation] to the local store via the DAO. */
class ConversationSaver(private val repository: ConversationRepository, private val conversation: Conversation) {
    /**
     * Returns the DAO save result unchanged to the caller.
     */
    suspend operator fun invoke() = repository.b.save(conversation)
}
