/*
 * Turns one stored entry and its related rows into a core ConversationEntry. It queues the entry
 * with the remote mediator in a separate coroutine, updates the web view with a formatted URL, and
 * maps the record with the given timestamp. It then loads attachments into the shared entryMap
 * before returning the mapped entry.
 */
package app.conversation

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.core.internal.data.mapper.mapToCoreConversationEntry
import com.salesforce.android.smi.core.internal.data.repository.ConversationEntryRemoteMediator
import com.salesforce.android.smi.core.internal.data.repository.ConversationEntryRepository
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.HashMap

internal class EntryLoadingAction(
    private val scope: CoroutineScope,
    private val timestamp: Long?,
    private val mediator: ConversationEntryRemoteMediator,
    private val repository: ConversationEntryRepository,
    private val entryMap: HashMap<String?, User?>,
) {
    suspend operator fun invoke(related: DatabaseConversationEntryWithRelated): ConversationEntry {
        // Launched and not awaited, so mapping and attachment loading go ahead without waiting for
        // queueing to finish.
        scope.launch { mediator.queueEntry(related.a) }
        repository.updateWebViewWithFormattedUrl(related)
        val coreEntry = related.mapToCoreConversationEntry(timestamp)
        repository.loadAttachments(coreEntry, entryMap)
        return coreEntry
    }
}
