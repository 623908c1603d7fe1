/*
 * Holds one DatabaseConversationWithRelated and maps it to a domain Conversation through
 * mapToConversation each time the object is invoked.
 */
package app.conversation

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationWithRelated
import com.salesforce.android.smi.core.internal.data.mapper.mapToConversation
import com.salesforce.android.smi.network.data.domain.conversation.Conversation

internal class ConversationWithRelatedMapper(
    private val related: DatabaseConversationWithRelated,
) {
    operator fun invoke(): Conversation = mapToConversation(related)
}
