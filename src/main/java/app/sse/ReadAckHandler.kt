/*
 * Marks the entry named by a read-acknowledgement payload as Read through f, then runs the
 * caller's refresh callback.
 */
package app.sse

import com.salesforce.android.smi.core.internal.data.remote.ServerSentEventsManager
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload

suspend fun ServerSentEventsManager.handleReadAck(payload: EntryPayload, onRefresh: suspend () -> Unit) {
    // Throws ClassCastException unless payload is an AcknowledgeReadPayload, so callers must pass
    // only that kind.
    val acknowledgedId = (payload as EntryPayload.AcknowledgeReadPayload).acknowledgedConversationEntryIdentifier
    f.updateStatus(acknowledgedId, ConversationEntryStatus.Read)
    onRefresh()
}
