/*
 * Wraps one DatabaseConversationWithRelated so that mapping it to a domain Conversation through
 * mapToConversation happens only when the object is invoked.
 */
package app.conversation

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationWithRelated
import com.salesforce.android.smi.core.internal.data.mapper.mapToConversation
import com.salesforce.android.smi.network.data.domain.conversation.Conversation

internal class ConversationMappingAction(
    private val related: DatabaseConversationWithRelated,
) {
    operator fun invoke(): Conversation = mapToConversation(related)
}
