/*
 * Emits a loading state, asks the repository to fetch a page of conversations for the given
 * window, and then streams stored conversations as successes. A fetch that is not a success is
 * passed on to the collector but does not end the flow, so stored data still follows it.
 */
package app.conversation

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.internal.data.repository.ConversationRepository
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

internal class ConversationsFlowCollector(
    private val repository: ConversationRepository,
    private val pageSize: Int,
    private val since: Long?,
    private val until: Long?,
    private val includeFlag: Boolean,
) {
    suspend fun collect(collector: FlowCollector<Result<List<Conversation>>>) {
        collector.emit(Result.Loading)
        val apiResult = repository.getConversations(pageSize, since, until, includeFlag)
        if (apiResult !is Result.Success) {
            collector.emit(apiResult)
        }
        // A null until becomes Long.MAX_VALUE, the largest bound the read can take.
        collector.emitAll(repository.b.readAsFlow(pageSize, until ?: Long.MAX_VALUE).map { Result.Success(it) })
    }
}
