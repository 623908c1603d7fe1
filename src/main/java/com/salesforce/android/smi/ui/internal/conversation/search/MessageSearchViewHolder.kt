/*
 * Wraps one inflated search-result row and binds a MessageSearch entry, together with the shared
 * search view model, into its data-binding variables.
 */
package com.salesforce.android.smi.ui.internal.conversation.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.ui.databinding.SmiMessageSearchBinding
import com.salesforce.android.smi.ui.internal.conversation.MessageSearchViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

internal class MessageSearchViewHolder(private val binding: SmiMessageSearchBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * Inflates without attaching to the parent, because RecyclerView attaches item views
         * itself.
         */
        fun from(parent: ViewGroup): MessageSearchViewHolder =
            MessageSearchViewHolder(
                SmiMessageSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
    }

    fun bind(viewModel: MessageSearchViewModel, messageSearch: UIConversationEntry.MessageSearch) = with(binding) {
        this.viewModel = viewModel
        this.messageSearch = messageSearch
        // Applies the new variables now rather than on the next frame, so a recycled row never
        // shows the previous result when it is laid out.
        executePendingBindings()
    }

    fun getItemView(): View = itemView
}
