/*
 * Forwards Result.Success values of any type unchanged and drops everything else, including null
 * and non-Result values.
 */
package com.salesforce.android.smi.ui.internal.conversation

import com.salesforce.android.smi.common.api.Result
import kotlinx.coroutines.flow.FlowCollector

class SpecialSuccessCollector(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is Result.Success<*>) {
            downstream.emit(value)
        }
    }
}
