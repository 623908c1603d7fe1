/*
 * Shows an inbound list-picker message: `from` inflates the layout, and `bind` sets the view model
 * and message on the binding. It also hands the nested list a RecycledViewPool supplied by the
 * caller, so item views can be reused across rows.
 */
package com.salesforce.android.smi.ui.internal.conversation.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.ui.databinding.SmiInboundListPickerBinding
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

internal class InboundListPickerViewHolder private constructor(private val binding: SmiInboundListPickerBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        viewModel: ConversationViewModel,
        item: UIConversationEntry.InboundMessage,
        viewPool: RecyclerView.RecycledViewPool
    ) {
        binding.viewModel = viewModel
        binding.inboundMessage = item
        // Because the pool comes from the caller, nested lists in different rows draw item views
        // from the same pool instead of each inflating its own.
        binding.smiListPickerMessage.smiInboundList.setRecycledViewPool(viewPool)
        binding.executePendingBindings()
    }

    fun getItemView(): View = itemView

    companion object {
        fun from(parent: ViewGroup): InboundListPickerViewHolder {
            return InboundListPickerViewHolder(
                SmiInboundListPickerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
