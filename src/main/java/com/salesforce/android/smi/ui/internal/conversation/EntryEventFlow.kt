/*
 * Wraps a flow so that collecting it delivers only conversation entry events to the caller's
 * collector.
 */
package com.salesforce.android.smi.ui.internal.conversation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EntryEventFlow<T>(
    private val upstream: Flow<T>
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(EntryEventCollector(collector))
    }
}
