/*
 * Exposes, for one conversation, the client menu option items of its active participants and a
 * stream of navigation events for an options screen. Conversation updates come from the
 * conversation client, keep only successful results, and are reduced to the active participants'
 * menu items, held as state. Choosing an item sends it as a reply through the parent view model,
 * if one is set, and then emits a Close event. For the reply to be sent, parentViewModel must be
 * assigned before any item is selected.
 */
package com.salesforce.android.smi.ui.internal.options

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import java.util.UUID
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class ConversationOptionsViewModel(coreClient: CoreClient, conversationId: UUID) : ViewModel() {

    val conversationClient: ConversationClient = coreClient.conversationClient(conversationId)
    /**
     * Results that are not Result.Success are dropped, so errors produce no update here.
     */
    private val conversation: Flow<Conversation> = conversationClient.conversation
        .filterIsInstance<Result.Success<Conversation>>()
        .map { it.data }

    private val activeParticipants = conversation.map { it.activeParticipants }

    /**
     * Participants without a client menu add nothing; for example, two participants with 2 items
     * and no menu give a list of 2. Until the first conversation arrives, the value is the empty
     * list.
     */
    val clientMenuOptionItems: StateFlow<List<OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem>> =
        activeParticipants
            .map { participantList ->
                participantList.flatMap { participant ->
                    participant.clientMenu?.optionItems ?: emptyList()
                }
            }
            .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * No replay, so a new collector, such as a recreated view, does not get a past event again.
     * Dropping the oldest means emit never suspends.
     */
    private val _navigationEventFlow: MutableSharedFlow<ConversationOptionsNavigationEvent> =
        MutableSharedFlow(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val navigationEventFlow = _navigationEventFlow.asSharedFlow()

    /**
     * Launched in viewModelScope, so callers need not be in a coroutine; returns the launched Job.
     */
    fun selectMenuOption(navigationEvent: ConversationOptionsNavigationEvent) = viewModelScope.launch {
        _navigationEventFlow.emit(navigationEvent)
    }

    var parentViewModel: ConversationViewModel? = null
    /**
     * If parentViewModel is null, no reply is sent, but Close is still emitted.
     */
    fun selectMenuOption(optionItem: OptionItem) {
        parentViewModel?.sendReply(optionItem)
        selectMenuOption(ConversationOptionsNavigationEvent.Close)
    }

    enum class ConversationOptionsNavigationEvent {
        Close,
        OpenSearch
    }
}
