/*
 * Once an entry's status reaches Sent, records its j value under its f key in the mediator's map
 * f. When the true values reach the threshold b and g is false, it hands a copy of the pairs to h
 * and empties the map.
 */
package app.conversation

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntry
import com.salesforce.android.smi.core.internal.data.repository.ConversationEntryRemoteMediator
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import kotlinx.coroutines.CoroutineScope

internal class EntrySentTracker(
    private val scope: CoroutineScope,
    private val entry: DatabaseConversationEntry,
    private val mediator: ConversationEntryRemoteMediator,
) {
    fun track() {
        // Statuses ordered before Sent return early, so only Sent or later entries touch the map.
        if (entry.g < ConversationEntryStatus.Sent) return
        mediator.f[entry.f] = entry.j

        var sent = mediator.f.values.count { it }
        // Example: with b = 3 and two true values stored, a third true value gives sent = 3, which
        // triggers the launch; after g is set, later calls only add to the map.
        if (sent >= mediator.b && !mediator.g) {
            mediator.g = true
            val entryList = mediator.f.toList()
            mediator.f.clear()
            mediator.h.launch(scope, entryList)
        }
    }
}
