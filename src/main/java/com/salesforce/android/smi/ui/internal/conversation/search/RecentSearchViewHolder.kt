/*
 * Wraps one inflated recent-search row and binds its position, its search text and the search view
 * model into data-binding variables.
 */
package com.salesforce.android.smi.ui.internal.conversation.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.ui.databinding.SmiRecentSearchItemBinding
import com.salesforce.android.smi.ui.internal.conversation.MessageSearchViewModel

internal class RecentSearchViewHolder(private val binding: SmiRecentSearchItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun from(parent: ViewGroup): RecentSearchViewHolder =
            RecentSearchViewHolder(
                SmiRecentSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
    }

    fun bind(position: Int, text: String, viewModel: MessageSearchViewModel) = with(binding) {
        // The stored index is the position passed at bind time and does not change unless the row
        // is bound again.
        this.index = position
        this.text = text
        this.viewModel = viewModel
        // Applies the variables now rather than on the next frame, so a recycled row shows the new
        // text when it is laid out.
        executePendingBindings()
    }

    fun getItemView(): View = itemView
}
