/*
 * Forwards combined paging load states to the wrapped collector only when the source refresh state
 * is NotLoading, so Loading and Error refreshes are dropped.
 */
package com.salesforce.android.smi.ui

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector

internal class NotLoadingFilterCollector(
    private val collector: FlowCollector<CombinedLoadStates>
) : FlowCollector<CombinedLoadStates> {

    override suspend fun emit(cls: CombinedLoadStates) {
        if (cls.source.refresh is LoadState.NotLoading) {
            collector.emit(cls)
        }
    }
}
