/*
 * Inflates and binds one row of an inbound list-picker message inside a RecyclerView. The
 * companion factory builds the holder from a parent view, and bind fills the layout variables with
 * the message, the option and the row's position. It also installs a click handler that sends that
 * option as a reply through the view model and then marks the row as selected.
 */
package com.salesforce.android.smi.ui.internal.conversation.choices.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.databinding.SmiInboundListPickerItemBinding
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

internal class ListPickerItemsViewHolder(val binding: SmiInboundListPickerItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup): ListPickerItemsViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Passing false for attachToParent leaves attaching the view to the RecyclerView,
            // which adds holder views itself.
            val binding = SmiInboundListPickerItemBinding.inflate(inflater, parent, false)
            return ListPickerItemsViewHolder(binding)
        }
    }

    fun bind(
        viewModel: ConversationViewModel,
        inboundMessage: UIConversationEntry.InboundMessage,
        optionItem: OptionItem,
        position: ListPickerItemPosition
    ) {
        binding.apply {
            choicesHandler = object : ChoicesItemClickHandler {
                override fun onClick() {
                    viewModel.sendReply(optionItem)
                    binding.smiListPickerItem.isSelected = true
                }
            }
            this.inboundMessage = inboundMessage
            this.optionItem = optionItem
            this.position = position
            executePendingBindings()
        }
    }

    enum class ListPickerItemPosition {
        Top, Middle, Bottom
    }
}
