/*
 * Waits, then emits a copy of the given typing indicator with its status set to Stopped into the
 * view model's typing-timeout flow.
 */
package app.conversation2

import com.salesforce.android.smi.core.data.domain.conversationEntry.entryPayload.event.typing.TypingIndicatorStatus
import com.salesforce.android.smi.core.events.CoreEvent
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel

import kotlinx.coroutines.delay

internal suspend fun TypingIndicatorResetter(
    viewModel: ConversationViewModel,
    typingIndicator: CoreEvent.ConversationEvent.TypingIndicator
) {
    // Emit a stopped indicator after 5 seconds.
    delay(5_000)
    // copy keeps every other field of the received event. If the coroutine is cancelled during the
    // delay, nothing is emitted.
    viewModel.typingTimeoutFlow.emit(typingIndicator.copy(status = TypingIndicatorStatus.Stopped))
}
