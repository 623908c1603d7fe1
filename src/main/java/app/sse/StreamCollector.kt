/*
 * Starts g's event stream and routes each server-sent event to a handler by its type, ignoring
 * CSAT responses.
 */
package app.sse

import com.salesforce.android.smi.core.internal.data.remote.ServerSentEventsManager
import com.salesforce.android.smi.network.internal.api.sse.ServerSentEvent

suspend fun ServerSentEventsManager.collectStream() {
    g.startStream {
        // This lambda re-enters collectStream, so whenever g invokes it a new stream is started
        // and collected.
        collectStream()
    }.collect { event ->
        when (event) {
            is ServerSentEvent.ConversationEntryEvent -> onConversationEntryEvent(event)
            is ServerSentEvent.CsatResponseEvent -> {}
            is ServerSentEvent.TypingIndicatorEvent -> onTypingIndicator()
            is ServerSentEvent.LoadHistoryEventCompleted -> onLoadHistoryEventCompleted()
            is ServerSentEvent.CancelLoadHistoryEvent -> onCancelLoadHistoryEvent()
        }
    }
}
