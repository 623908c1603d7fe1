/*
 * Extension that forwards a conversation UUID to b.delete on the repository and returns that
 * call's result.
 */
package app.conversation

import com.salesforce.android.smi.core.internal.data.repository.ConversationRepository
import java.util.UUID

internal suspend fun ConversationRepository.delete(conversationUUID: UUID) = b.delete(conversationUUID)
