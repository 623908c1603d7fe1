/*
 * Turns one set of latest upstream values into a page result: the raw database page is mapped item
 * by item into conversation entries, the mapped entries are filtered for visibility, and the page
 * is wrapped as a success. The class is itself the transform handed to combine, so invoke runs
 * once for each combined emission.
 */
package app.conversation

import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.core.internal.data.repository.ConversationEntryRemoteMediator
import com.salesforce.android.smi.core.internal.data.repository.ConversationEntryRepository
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * Combine transform for the three upstreams the entry-paging collector composes (paging data,
 * outbound watermark, file results). Maps each page item through [EntryLoadingAction], keeps
 * only the entries accepted by [EntryVisibilityFilter], and wraps the page in [Result.Success].
 */
internal class EntryFlowCombiner(
    private val scope: CoroutineScope,
    private val remoteMediator: ConversationEntryRemoteMediator,
    private val repository: ConversationEntryRepository,
) : suspend (PagingData<DatabaseConversationEntryWithRelated>, Long?, HashMap<String, Result<File?>>) -> Result<PagingData<ConversationEntry>> {
    /**
     * Called again whenever any of the three inputs changes; the watermark may be null and is
     * passed to the loading action unchanged as its timestamp.
     */
    override suspend operator fun invoke(
        data: PagingData<DatabaseConversationEntryWithRelated>,
        msgData: Long?,
        associatedData: HashMap<String, Result<File?>>,
    ): Result<PagingData<ConversationEntry>> {
        // Always a Success, since the loading state is emitted by the loader before collection
        // starts. A fresh action captures this emission's watermark and file map, and mapping runs
        // before filtering so visibility is judged on the mapped entries.
        return Result.Success(
            data
                .map(
                    EntryLoadingAction(
                        scope = scope,
                        timestamp = msgData,
                        mediator = remoteMediator,
                        repository = repository,
                        entryMap = associatedData,
                    )::invoke,
                )
                .filter(EntryVisibilityFilter(repository)),
        )
    }
}
