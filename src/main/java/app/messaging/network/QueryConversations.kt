/*
 * Queries conversations with l and converts each one with g. A given conversationId forces the
 * request limit to 1. Whenever that limit is 1, only the first returned conversation is kept. An
 * empty result gives Result.Empty, and any exception gives Result.Error.
 */
package app.messaging.network

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.internal.api.rest.RestService
import com.salesforce.android.smi.network.internal.dto.request.QueryConversationsRequest

import java.util.UUID

class QueryConversations(private val limit: Int,
                         private val svc: RestService,
                         private val fromTimestamp: Long?,
                         private val toTimestamp: Long?,
                         private val conversationId: UUID?) {
    suspend operator fun invoke(): Result<List<CoreConversation>> = svc.run {
        try {
            // A specific conversation is queried on its own.
            (if (conversationId != null) 1 else limit).let {
                // Example: limit 20 with an id set sends limit 1, and if three come back, only the
                // first is kept.
                val request = QueryConversationsRequest(it, conversationId, fromTimestamp, toTimestamp)
                val response = (l.queryConversations(request)).conversations
                (if (request.limit == 1) response.firstOrNull()?.let { listOf(it) } ?: listOf() else response)
                    .map { it.toCoreConversation(g) }
                    .also {
                    // This return leaves invoke directly from inside also and the inlined run.
                    return if (it.isEmpty()) Result.Empty else Result.Success(it)
                }
            }
        } catch (e: Exception) { Result.Error(e) }
    }
}
