package app.conversation2

import androidx.paging.PagingData
import com.salesforce.android.smi.core.events.CoreEvent
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

/**
 * Reduces typing indicator events received into the latest typing indicator participants that can be displayed in the UI.
 */
internal class TypingIndicatorReducer(private val model: ConversationViewModel) {

    /**
     * Reduces the typing indicator event within the context of the provided [conversation] into
     * the latest [UIConversationEntry.TypingIndicator].
     */
    fun reduce(
        typingIndicatorEvent: CoreEvent.ConversationEvent.TypingIndicator,
        conversation: Conversation,
    ): UIConversationEntry.TypingIndicator {
        // With no stored indicator, a fresh one is seeded from this event and conversation.
        val currentTypingIndicator =
            model.typingIndicator.value ?: UIConversationEntry.TypingIndicator(
                typingIndicatorEvent.conversationEntry,
                conversation,
                model.openedTimestamp
            )
        // The participants map of the current indicator is updated in place
        val newParticipants = currentTypingIndicator.participants
        val conversationEntrySender = typingIndicatorEvent.conversationEntry.sender
        val agentUser = conversationEntrySender.subject
        // This matches on the state's name, so any other name falls into the no-op branch.
        when (typingIndicatorEvent.status.name) {
            "Started" -> {
                // A repeated Started for the same sender overwrites its display name, so it never
                // adds a second participant.
                model.startTypingTimeout(typingIndicatorEvent)
                // Add the sender to the participants
                newParticipants[agentUser] = typingIndicatorEvent.conversationEntry.senderDisplayName
            }
            "Stopped" -> {
                // Stopping a sender that is not in the map leaves the map unchanged, but its
                // timeout is still cancelled.
                model.cancelTypingTimeout(agentUser)
                // Remove the sender from the participants
                newParticipants.remove(agentUser)
            }
            else -> { /* No-OP */
            }
        }
        // The result is built from this event, so its entry reflects the latest event even when an
        // indicator already existed.
        return UIConversationEntry.TypingIndicator(
            typingIndicatorEvent.conversationEntry,
            conversation,
            model.openedTimestamp,
            newParticipants
        )
    }

    /**
     * Handles the [typingIndicator] in relation to the [accumulatedEntries] within the UI.
     */
    fun handle(
        accumulatedEntries: PagingData<UIConversationEntry>,
        typingIndicator: UIConversationEntry.TypingIndicator
    ): PagingData<UIConversationEntry> {
        return model.handleTypingIndicator(accumulatedEntries, typingIndicator)
    }

}
