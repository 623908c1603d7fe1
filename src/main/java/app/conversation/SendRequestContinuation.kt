/*
 * Keeps the resume state for a suspended sendRequest call on the getConversations block, which
 * here is only a label and the last result. Resuming stores the result, flags the label with its
 * sign bit, and re-enters sendRequest with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.conversation

import com.salesforce.android.smi.core.internal.data.repository.`ConversationRepository$getConversations$2`
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SendRequestContinuation(
    private val owner: `ConversationRepository$getConversations$2`,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var label: Int = 0
    var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        // Re-enters the suspend function with this continuation so it resumes its saved state
        @Suppress("UNCHECKED_CAST")
        return (owner::sendRequest as (Continuation<Any?>) -> Any?)(this)
    }
}
