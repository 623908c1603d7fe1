/*
 * Wraps one conversation entry as a suspend function on a CoroutineScope. Invoking it launches a
 * coroutine in that scope that saves the entry's attachments, and returns the Job so the caller
 * can join or cancel it.
 */
package app.sse

import com.salesforce.android.smi.core.internal.data.remote.ServerSentEventsManager
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ConversationEntryLauncher(
        private val manager: ServerSentEventsManager,
        private val entry: ConversationEntry)
    : suspend CoroutineScope.() -> Job {
    /**
     * The cast runs inside the launched coroutine, so a non-core entry fails there rather than at
     * invoke.
     */
    override suspend fun invoke(scope: CoroutineScope): Job = scope.launch { manager.f.saveAttachments(entry as CoreConversationEntry) }
}
