/*
 * Maps combined paging load states to the source refresh state only, leaving mediator states
 * aside.
 */
package com.salesforce.android.smi.ui

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

internal object RefreshLoadStateSelector : (CombinedLoadStates) -> LoadState {
    override fun invoke(cls: CombinedLoadStates) = cls.source.refresh
}
