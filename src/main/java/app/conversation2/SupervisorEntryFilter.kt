package app.conversation2

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload

/**
 * Used to determine if conversation entries should be filtered.
 * Supervisor conversation entries are filtered.
 */
internal class SupervisorEntryFilter {

    /**
     * Filters [conversationEntry] if it is a ParticipantChangedPayload and contains a ParticipantChangedEntry with a
     * "Supervisor" role
     */
    fun filter(conversationEntry: ConversationEntry): Boolean {
        (conversationEntry.payload as? EntryPayload.ParticipantChangedPayload)?.let {
            // The payload is changed in place, so supervisor entries are removed even if the
            // caller ignores the result.
            it.entries = it.entries
                .filterNot { entry ->
                    entry.participant.role == "Supervisor"
                }

            // If this ParticipantChangedPayload only had Supervisor role entries it should be filtered
            return it.entries.isNotEmpty()
        }

        // Payloads of any other type are always kept.
        return true
    }
}
