/*
 * Submits each PagingData of conversation entries to the fragment's adapter; while the adapter is
 * null, the data is dropped rather than kept for later.
 */
package com.salesforce.android.smi.ui

import androidx.paging.PagingData
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

internal class PagingDataSubmitter(
    private val fragment: ConversationFragment
) : suspend (PagingData<UIConversationEntry>) -> Unit {

    override suspend fun invoke(data: PagingData<UIConversationEntry>) {
        fragment.conversationAdapter?.submitData(data)
    }
}
