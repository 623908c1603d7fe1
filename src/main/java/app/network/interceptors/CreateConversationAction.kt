/*
 * Wraps a conversation-creation request for one fixed UUID as a suspending function of a
 * CoroutineScope, so it can be run wherever such a block is accepted.
 */
package app.network.interceptors

import com.salesforce.android.smi.network.internal.api.rest.interceptors.CreateConversationInterceptor
import kotlinx.coroutines.CoroutineScope
import java.util.UUID

class CreateConversationAction(
    private val interceptor: CreateConversationInterceptor,
    private val conversationUuid: UUID
) : suspend (CoroutineScope) -> Any? {
    /**
     * The scope argument is ignored, and the result is whatever createConversation returns.
     */
    override suspend operator fun invoke(scope: CoroutineScope) = interceptor.d.createConversation(conversationUuid)
}
