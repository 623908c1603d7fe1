package app.conversation2

import androidx.activity.p_2
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Observes the conversation of the messaging client.
 */
internal class ConversationObserver(private val model: ConversationViewModel) {

    /**
     * Collects the filtered conversation results of the messaging client.
     */
    suspend fun observe() {
        // Only Result.Success values reach the collector, and any other result is dropped without
        // notice. This suspends until the flow completes or the caller is cancelled.
        model.messagingConversationClient
            .getConversation()
            .filterIsInstance<Result.Success<Conversation>>()
            .collect(p_2(model, 8))
    }
}
