package app.conversation

import com.salesforce.android.smi.core.internal.data.repository.ConversationEntryRepository
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

/**
 * Saves [entry] through the repository's DAO and, when [withAttachments] is set, also saves its attachments.
 * Returns the result of the DAO save.
 */
internal class SaveConversationEntryLambda(
    private val repository: ConversationEntryRepository,
    private val entry: ConversationEntry,
    private val replace: Boolean,
    private val withAttachments: Boolean,
) {
    suspend fun run(): Any? {
        // The entry is saved before its attachments, so if this call throws, the attachments are
        // not saved.
        val conversationEntry = repository.e.save(
            entry,
            replace,
        )

        // Save entry attachments if necessary
        if (withAttachments) repository.saveAttachments(entry)
        // Callers get the entry save's result; the attachment save adds nothing to it.
        return conversationEntry
    }
}
