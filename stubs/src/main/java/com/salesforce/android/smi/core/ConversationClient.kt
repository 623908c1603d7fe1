// Stand-in for the in-app messaging SDK's ConversationClient (part of the SDK that no registry serves): one
// conversation as the screens use it: its state and entries, its events, and the sends.
package com.salesforce.android.smi.core

import androidx.paging.PagingData
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.events.CoreEvent
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import kotlinx.coroutines.flow.Flow
import java.io.File
import java.util.UUID

interface ConversationClient {
    val conversationId: UUID
    val conversation: Flow<Result<Conversation>>
    val events: Flow<CoreEvent>

    fun conversationEntriesPaged(): Flow<Result<PagingData<ConversationEntry>>>
    suspend fun currentConversation(): Conversation?
    suspend fun conversationEntries(): Result<List<ConversationEntry>>
    suspend fun sendMessage(text: String): Result<ConversationEntry>
    suspend fun sendReply(option: OptionItem): Result<ConversationEntry>
    suspend fun sendImage(file: File): Result<ConversationEntry>
    suspend fun sendPdf(file: File): Result<ConversationEntry>
    suspend fun sendTypingEvent(): Result<Unit>
    suspend fun markAsRead(conversationEntry: ConversationEntry): Result<ConversationEntry>
    suspend fun submitPreChatData(
        preChatFields: List<PreChatField>,
        hiddenPreChatFields: List<PreChatField>,
        createConversationOnSubmit: Boolean,
    ): Result<Unit>
    suspend fun retryEntry(
        conversationEntry: ConversationEntry,
        preChatFields: List<PreChatField> = emptyList(),
        hiddenPreChatFields: List<PreChatField> = emptyList(),
    ): Result<ConversationEntry>
}
