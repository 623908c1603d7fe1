package app.conversation

import com.salesforce.android.smi.core.internal.data.repository.ConversationEntryRepository
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

/**
 * Reads the assets of [entry] through the file repository held by [repository].
 */
internal class ReadEntryAttachmentsLambda(private val repository: ConversationEntryRepository, private val entry: ConversationEntry) {
    /**
     * Assets are taken from the entry first, then read in one call whose result is returned.
     */
    suspend fun run() = repository.b.read(repository.getAssets(entry))
}
