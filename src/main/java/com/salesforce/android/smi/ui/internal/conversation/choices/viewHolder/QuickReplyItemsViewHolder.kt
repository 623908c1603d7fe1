/*
 * Inflates and binds one quick-reply option of an inbound message inside a RecyclerView. The
 * companion factory builds the holder from a parent view, and bind sets the message and option on
 * the layout and installs a click handler. Tapping the item sends the option as a reply through
 * the view model and then marks the item as selected.
 */
package com.salesforce.android.smi.ui.internal.conversation.choices.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.databinding.SmiInboundQuickReplyItemBinding
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

internal class QuickReplyItemsViewHolder(val binding: SmiInboundQuickReplyItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup): QuickReplyItemsViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = SmiInboundQuickReplyItemBinding.inflate(inflater, parent, false)
            return QuickReplyItemsViewHolder(binding)
        }
    }

    fun bind(
        viewModel: ConversationViewModel,
        inboundMessage: UIConversationEntry.InboundMessage,
        optionItem: OptionItem
    ) {
        binding.apply {
            choicesHandler = object : ChoicesItemClickHandler {
                override fun onClick() {
                    viewModel.sendReply(optionItem)
                    binding.smiQuickReplyItem.isSelected = true
                }
            }
            this.inboundMessage = inboundMessage
            this.optionItem = optionItem
            // Runs the pending bindings right away, so a recycled view shows the new option before
            // it is drawn instead of waiting for the next frame.
            executePendingBindings()
        }
    }
}
