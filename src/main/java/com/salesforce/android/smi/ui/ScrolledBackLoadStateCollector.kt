/*
 * On each load-state emission, calls the fragment's scrollToPosition unless the view model reports
 * that the user has scrolled back.
 */
package com.salesforce.android.smi.ui

import androidx.paging.CombinedLoadStates
import kotlinx.coroutines.flow.FlowCollector

internal class ScrolledBackLoadStateCollector(
    private val fragment: ConversationFragment
) : FlowCollector<CombinedLoadStates> {

    override suspend fun emit(cls: CombinedLoadStates) {
        if (!fragment.conversationViewModel.isScrolledBack.value) {
            fragment.scrollToPosition()
        }
    }
}
