/*
 * Carries the resume state for a suspended call to the mediator's a function: the label, the saved
 * mediator and the last result. On resumption it stores the result and flags the label, then calls
 * a again with null, 0 and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.conversation

import com.salesforce.android.smi.core.internal.data.repository.ConversationEntryRemoteMediator
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class MediatorLoadContinuation(
    private val mediator: ConversationEntryRemoteMediator,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var label: Int = 0
    var currentMediator: ConversationEntryRemoteMediator? = null
    var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks a resumption while the lower bits keep the resume point.
        this.label = this.label or Int.MIN_VALUE
        // Re-enters the suspend function with this continuation so it resumes its saved state
        @Suppress("UNCHECKED_CAST")
        return (mediator::a as (Any?, Int, Continuation<Any?>) -> Any?)(null, 0, this)
    }
}
