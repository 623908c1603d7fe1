/*
 * Calls handleException on the held send function with a null argument and returns whatever it
 * yields.
 */
package app.conversation

import com.salesforce.android.smi.core.internal.data.repository.`ConversationEntryRepository$sendConversationEntry$2`

internal class HandleSendExceptionContinuation(private val sendFunction: `ConversationEntryRepository$sendConversationEntry$2`) {
    suspend fun run(): Any? = sendFunction.handleException(null)
}
