/*
 * Unwraps each emitted successful result and forwards the conversation it carries.
 */
package com.salesforce.android.smi.ui.internal.conversation

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation

import kotlinx.coroutines.flow.FlowCollector

class SuccessDataCollector<T>(
    private val downstream: FlowCollector<Conversation>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not Result.Success throws ClassCastException, so the upstream must
        // emit only successes.
        val data = (value as Result.Success<Conversation>).data
        downstream.emit(data)
    }
}
