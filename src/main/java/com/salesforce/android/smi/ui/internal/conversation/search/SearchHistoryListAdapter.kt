/*
 * Shows a fixed list of recent search terms with one RecentSearchViewHolder per term, each bound
 * with its position, its text and the shared view model.
 */
package com.salesforce.android.smi.ui.internal.conversation.search

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.ui.internal.conversation.MessageSearchViewModel

/**
 * The list is read on every bind and count. With no diffing, changes to it appear only after the
 * adapter is notified or replaced.
 */
internal class SearchHistoryListAdapter(
    val viewModel: MessageSearchViewModel,
    val searchHistoryList: List<String>
) :
    RecyclerView.Adapter<RecentSearchViewHolder>() {

    override fun onBindViewHolder(holder: RecentSearchViewHolder, position: Int) {
        holder.bind(position, searchHistoryList[position], viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentSearchViewHolder {
        return RecentSearchViewHolder.from(parent)
    }

    override fun getItemCount(): Int = searchHistoryList.size
}
