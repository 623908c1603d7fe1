/*
 * Holds what a suspended getFormattedUrl call needs to resume: its label, the repository, the
 * DatabaseWebView and InternalTemplatedWebView kept across the suspension, and the last result.
 * invokeSuspend saves the incoming result, flags the label and calls getFormattedUrl again with
 * this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.conversation

import com.salesforce.android.smi.core.internal.data.domain.webview.InternalTemplatedWebView
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseWebView
import com.salesforce.android.smi.core.internal.data.repository.ConversationEntryRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FormattedUrlContinuation(
    private val repository: ConversationEntryRepository,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var label: Int = 0
    var currentRepository: ConversationEntryRepository? = null
    var webView: DatabaseWebView? = null
    var templatedWebView: InternalTemplatedWebView? = null
    var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks this as a resumption, and the lower bits keep the point at
        // which to continue.
        this.label = this.label or Int.MIN_VALUE
        // Re-enters the suspend function with this continuation so it resumes its saved state
        @Suppress("UNCHECKED_CAST")
        return (repository::getFormattedUrl as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
