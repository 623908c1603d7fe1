/*
 * Sends a delivery acknowledgement to c using the entry's conversation id and identifier.
 */
package app.sse

import com.salesforce.android.smi.core.internal.data.remote.ServerSentEventsManager
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

suspend fun ServerSentEventsManager.sendDeliveryAck(entry: ConversationEntry) {
    c.sendDeliveryAck(
        entry.conversationId,
        entry.identifier
    )
}
