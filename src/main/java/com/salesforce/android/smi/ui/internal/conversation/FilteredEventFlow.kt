/*
 * Wraps a flow so each collection feeds its values through a FilteredEventCollector that wraps the
 * caller's collector.
 */
package com.salesforce.android.smi.ui.internal.conversation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredEventFlow<T>(
    private val upstream: Flow<T>
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(FilteredEventCollector(collector))
    }
}
