/*
 * Passes a conversation entry event's a value to b's updateLastEventId, with no other processing.
 */
package app.sse

import com.salesforce.android.smi.core.internal.data.remote.ServerSentEventsManager
import com.salesforce.android.smi.network.internal.api.sse.ServerSentEvent

suspend fun ServerSentEventsManager.updateLastEventId(
    event: ServerSentEvent.ConversationEntryEvent
) {
    b.updateLastEventId(event.a)
}
