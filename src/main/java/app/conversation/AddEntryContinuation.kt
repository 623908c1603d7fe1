/*
 * Holds the state needed to resume a suspended call to the repository's addConversationEntry: a
 * label, the repository and entry kept across the suspension, and the last result. When resumed,
 * invokeSuspend records the result, flags the label and calls addConversationEntry again with this
 * object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.conversation

import com.salesforce.android.smi.core.internal.data.repository.ConversationEntryRepository
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class AddEntryContinuation(
    private val repository: ConversationEntryRepository,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var label: Int = 0
    var currentRepository: ConversationEntryRepository? = null
    var entry: ConversationEntry? = null
    var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks the label as a resumption while its lower bits keep the
        // resume point.
        this.label = this.label or Int.MIN_VALUE
        // Re-enters the suspend function with this continuation so it resumes its saved state
        @Suppress("UNCHECKED_CAST")
        return (repository::addConversationEntry as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
