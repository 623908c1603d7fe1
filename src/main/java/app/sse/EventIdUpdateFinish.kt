/*
 * Suspend function object that, on invocation, hands the event's a to updateLastEventId on the
 * manager's b, with no other effect.
 */
package app.sse

import com.salesforce.android.smi.core.internal.data.remote.ServerSentEventsManager
import com.salesforce.android.smi.network.internal.api.sse.ServerSentEvent

class EventIdUpdateFinish(
        private val manager: ServerSentEventsManager,
        private val event: ServerSentEvent.ConversationEntryEvent)
        : suspend () -> Unit {
    override suspend fun invoke() {
        manager.b.updateLastEventId(event.a)
    }
}
