// Stand-in for the in-app messaging SDK's CoreEvent (part of the SDK that no registry serves): what the core client
// reports to the screens: a new or changed conversation entry, or someone starting or stopping typing.
package com.salesforce.android.smi.core.events

import com.salesforce.android.smi.core.data.domain.conversationEntry.entryPayload.event.typing.TypingIndicatorStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

sealed class CoreEvent {
    sealed class ConversationEvent : CoreEvent() {
        abstract val conversationEntry: ConversationEntry

        data class Entry(override val conversationEntry: ConversationEntry) : ConversationEvent()

        data class TypingIndicator(
            override val conversationEntry: ConversationEntry,
            val status: TypingIndicatorStatus,
        ) : ConversationEvent()
    }
}
