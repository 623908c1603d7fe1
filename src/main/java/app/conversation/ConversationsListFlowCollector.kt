/*
 * Emits a loading state, then forwards every list from the repository's readAsFlow, read with
 * pageSize and includeFlag, wrapped as a success. Unlike ConversationsFlowCollector, it does no
 * remote fetch first.
 */
package app.conversation

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.internal.data.repository.ConversationRepository
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

internal class ConversationsListFlowCollector(
    private val repository: ConversationRepository,
    private val pageSize: Int,
    private val includeFlag: Boolean,
) {
    suspend fun collect(collector: FlowCollector<Result<List<Conversation>>>) {
        collector.emit(Result.Loading)
        collector.emitAll(repository.b.readAsFlow(pageSize, includeFlag).map { Result.Success(it) })
    }
}
