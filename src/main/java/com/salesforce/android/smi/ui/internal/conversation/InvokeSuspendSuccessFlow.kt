/*
 * Wraps an untyped Flow so collectors receive only its Result.Success items, filtering each
 * collect call through a fresh InvokeSuspendSuccessCollector.
 */
package com.salesforce.android.smi.ui.internal.conversation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InvokeSuspendSuccessFlow(
    private val upstream: Flow<Any?>
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(InvokeSuspendSuccessCollector(collector))
    }
}
