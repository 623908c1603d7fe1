/*
 * Narrows an untyped Flow to its Result.Success items by collecting upstream through a new
 * SpecialSuccessCollector on every collect call.
 */
package com.salesforce.android.smi.ui.internal.conversation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialSuccessFlow(
    private val upstream: Flow<Any?>
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(SpecialSuccessCollector(collector))
    }
}
