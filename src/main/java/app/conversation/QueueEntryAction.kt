/*
 * Binds a mediator to one stored entry so that invoking the object suspends while queueEntry runs
 * on that entry's a record.
 */
package app.conversation

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.core.internal.data.repository.ConversationEntryRemoteMediator

internal class QueueEntryAction(
    private val mediator: ConversationEntryRemoteMediator,
    private val related: DatabaseConversationEntryWithRelated,
) {
    suspend operator fun invoke() {
        mediator.queueEntry(related.a)
    }
}
