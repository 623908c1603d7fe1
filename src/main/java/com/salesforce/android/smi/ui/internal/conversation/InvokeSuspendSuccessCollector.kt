/*
 * Forwards Result.Success values of any type argument and drops every other value, including null.
 */
package com.salesforce.android.smi.ui.internal.conversation

import com.salesforce.android.smi.common.api.Result
import kotlinx.coroutines.flow.FlowCollector

class InvokeSuspendSuccessCollector(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The star projection is needed because the type argument is erased at runtime.
        if (value is Result.Success<*>) {
            downstream.emit(value)
        }
    }
}
