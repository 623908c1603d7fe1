// Stand-in for the in-app messaging SDK's AdapterDelegate (not served): what ConversationAdapter hands to its
// delegate (view types, holders, and the visible or inserted entries).
package com.salesforce.android.smi.ui.internal.conversation.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

internal interface AdapterDelegate<T> {
    fun getItemViewType(item: T?): Int
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T?)
    fun visibleItemsChanged(items: List<Pair<ConversationEntry, Int>>)
    fun itemsInserted(items: List<Pair<ConversationEntry, Int>>, visibleRange: Pair<Int, Int>)
}
