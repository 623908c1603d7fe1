package app.conversation

import com.salesforce.android.smi.core.internal.data.repository.ConversationEntryRepository
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

/**
 * Saves [entry] through the repository's DAO, passing [callback] along, and, when [withAttachments] is set,
 * also saves its attachments. Returns the result of the DAO save.
 */
internal class SaveConversationEntryWithCallbackLambda(
    private val repository: ConversationEntryRepository,
    private val entry: ConversationEntry,
    private val replace: Boolean,
    private val callback: ((Boolean) -> Unit)?,
    private val withAttachments: Boolean,
) {
    suspend fun run(): Any? {
        // The callback goes to this entry save only. If this call throws, the attachment save
        // below never runs.
        val conversationEntry = repository.e.save(
            entry,
            replace,
            callback,
        )

        // Save entry attachments if necessary
        if (withAttachments) repository.saveAttachments(entry)
        // The attachment save's outcome is dropped; only the entry save's result reaches the
        // caller.
        return conversationEntry
    }
}
