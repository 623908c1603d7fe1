/*
 * Keeps what a suspended saveProcessedResult call on the getConversations block needs to resume:
 * its label, the conversation list kept across the suspension, and the last result. On resumption,
 * invokeSuspend stores the result, flags the label and re-enters saveProcessedResult with this
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.conversation

import com.salesforce.android.smi.core.internal.data.repository.`ConversationRepository$getConversations$2`
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ConversationsSaveContinuation(
    private val owner: `ConversationRepository$getConversations$2`,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var label: Int = 0
    var conversations: List<Any?>? = null
    var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks the label as a resumption; the lower bits stay the resume point.
        this.label = this.label or Int.MIN_VALUE
        // Re-enters the suspend function with this continuation so it resumes its saved state
        @Suppress("UNCHECKED_CAST")
        return (owner::saveProcessedResult as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
