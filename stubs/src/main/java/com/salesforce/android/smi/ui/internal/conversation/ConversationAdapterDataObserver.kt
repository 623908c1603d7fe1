// Stand-in for the in-app messaging SDK's ConversationAdapterDataObserver (not served): told which entries are
// on screen and which were inserted (the conversation screen implements it).
package com.salesforce.android.smi.ui.internal.conversation

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

internal interface ConversationAdapterDataObserver {
    fun visibleItemsChanged(items: List<Pair<ConversationEntry, Int>>)
    fun itemsInserted(items: List<Pair<ConversationEntry, Int>>, visibleRange: Pair<Int, Int>)
}
