package app.conversation

import androidx.paging.PagingData
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.internal.data.repository.ConversationEntryRepository
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import java.util.UUID

/**
 * Emits [Result.Loading], then collects the entry paging flow assembled by [EntryPagingCollector]
 * from the outbound watermark and the file repository's state into [collector].
 */
class ConversationEntryLoader(
    private val repository: ConversationEntryRepository,
    private val conversationId: UUID,
    private val pageSize: Int,
) {
    suspend operator fun invoke(collector: FlowCollector<Result<PagingData<ConversationEntry>>>) {
        // Emitted first so the collector has a state before any page arrives.
        collector.emit(Result.Loading)
        val msgCount = repository.d.readOutboundWatermarkAsFlow(conversationId)
        val storage = repository.b.e
        // coroutineScope binds cachedIn and per-asset launches to this call: it waits for them and
        // cancels them on failure.
        coroutineScope {
            EntryPagingCollector(conversationId, pageSize, repository, msgCount, storage, collector).invoke(this)
        }
    }
}
