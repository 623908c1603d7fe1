/*
 * Decides, entry by entry, which mapped conversation entries stay in the paged list, by deferring
 * to the repository.
 */
package app.conversation

import com.salesforce.android.smi.core.internal.data.repository.ConversationEntryRepository
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

/**
 * Paging filter predicate that keeps the entries [ConversationEntryRepository.shouldShowEntry] accepts.
 */
class EntryVisibilityFilter(private val repository: ConversationEntryRepository) : suspend (ConversationEntry) -> Boolean {
    /**
     * Runs on each mapped entry as pages load; returning false drops that entry from the page.
     */
    override suspend operator fun invoke(entry: ConversationEntry): Boolean = repository.shouldShowEntry(entry)
}
