/*
 * Builds a cold flow that emits Loading, then any non-success outcome of the initial conversation
 * lookup, then every value from b.readAsFlow wrapped as Success.
 */
package app.conversation

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.internal.data.repository.ConversationRepository
import java.util.UUID
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

internal fun ConversationRepository.conversationFlow(
    conversationUUID: UUID,
    fetch: Boolean,
) = flow {
    emit(Result.Loading)

    // A Success here is dropped because the b stream supplies the data, and a failure does not end
    // the flow.
    getConversation(conversationUUID, fetch).let { result ->
        if (result !is Result.Success) {
            emit(result)
        }
    }

    emitAll(
        b.readAsFlow(conversationUUID).map { Result.Success(it) }
    )
}
