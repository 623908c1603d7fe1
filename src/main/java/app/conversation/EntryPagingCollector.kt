/*
 * Wires the paged entry source to its two side inputs and pushes the merged stream to the caller.
 * The mediator is created first because both the pager and the combine transform use it. The
 * cached page flow, the watermark and the file-result state are then combined, and every combined
 * value is emitted downstream.
 */
package app.conversation

import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.internal.data.repository.ConversationEntryRemoteMediator
import com.salesforce.android.smi.core.internal.data.repository.ConversationEntryRepository
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import java.io.File
import java.util.UUID

/**
 * Builds the remote mediator and the pager, caches the paging data in [CoroutineScope],
 * combines it with the watermark and file-result upstreams through [EntryFlowCombiner],
 * and forwards the resulting flow to [upstream].
 */
class EntryPagingCollector(
    private val conversationId: UUID,
    private val pageSize: Int,
    private val repository: ConversationEntryRepository,
    private val conversationInfoValue: Flow<Long?>,
    private val conversationStorage: StateFlow<HashMap<String, Result<File?>>>,
    private val upstream: FlowCollector<Result<PagingData<ConversationEntry>>>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // One mediator per invocation, shared by the pager and by every combined emission.
        val remoteMediator = ConversationEntryRemoteMediator(conversationId, pageSize, repository, repository.a)
        // The factory builds the database paging source for this conversation; cachedIn shares the
        // loaded pages for as long as scope is active.
        val dataFlow = repository.c.createPager(pageSize, remoteMediator) {
            PagingFlowSource.pagingSource(repository, conversationId)
        }.a.cachedIn(scope)
        // combine waits until all three upstreams have emitted once, so no page reaches the caller
        // before the watermark flow produces a value; after that, any new watermark or file map
        // remaps the latest page.
        val resultFlow: Flow<Result<PagingData<ConversationEntry>>> =
            combine(dataFlow, conversationInfoValue, conversationStorage, EntryFlowCombiner(scope, remoteMediator, repository))
        // The file-result StateFlow never completes, so this call suspends until the caller's
        // scope is cancelled.
        upstream.emitAll(resultFlow)
    }
}
