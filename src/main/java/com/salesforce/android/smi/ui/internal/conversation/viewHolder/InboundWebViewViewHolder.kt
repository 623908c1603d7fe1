/*
 * Shows an inbound web-view entry: `from` inflates the layout, and `bind` sets the item and view
 * model on the binding and flushes it, with no listeners attached in code.
 */
package com.salesforce.android.smi.ui.internal.conversation.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.ui.databinding.SmiInboundWebViewBinding
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

internal class InboundWebViewViewHolder private constructor(private val binding: SmiInboundWebViewBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Binds the item and view model into the layout binding.
     */
    fun bind(item: UIConversationEntry.InboundWebView, viewModel: ConversationViewModel) {
        binding.inboundWebView = item
        binding.viewModel = viewModel
        // Flushes immediately so a recycled row shows this entry, not the previous one, when it is
        // next laid out.
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): InboundWebViewViewHolder {
            return InboundWebViewViewHolder(
                SmiInboundWebViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
