/*
 * Adapter for the options of a single choice message. The view type comes from the message format
 * rather than from the item, so every row in one adapter uses the same layout. Displayable options
 * use list-picker holders, while quick replies and any other content use quick-reply holders.
 * List-picker rows are also told whether they are first, last or in between, which drives their
 * background and disables the header.
 */
package com.salesforce.android.smi.ui.internal.conversation.choices

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.choices.viewHolder.ListPickerItemsViewHolder
import com.salesforce.android.smi.ui.internal.conversation.choices.viewHolder.ListPickerItemsViewHolder.ListPickerItemPosition.Bottom
import com.salesforce.android.smi.ui.internal.conversation.choices.viewHolder.ListPickerItemsViewHolder.ListPickerItemPosition.Middle
import com.salesforce.android.smi.ui.internal.conversation.choices.viewHolder.ListPickerItemsViewHolder.ListPickerItemPosition.Top
import com.salesforce.android.smi.ui.internal.conversation.choices.viewHolder.QuickReplyItemsViewHolder
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

/**
 * Internal Class: Displays choice options as quick replies or list picker items
 */
internal class ChoicesListAdapter(
    val viewModel: ConversationViewModel,
    val inboundMessage: UIConversationEntry.InboundMessage
) : ListAdapter<OptionItem, ViewHolder>(Companion) {
    /**
     * Layout resource ids serve as view types, so onCreateViewHolder can map them straight back.
     */
    override fun getItemViewType(position: Int): Int {
        val message = (inboundMessage.payload as? EntryPayload.MessagePayload)?.abstractMessage
        return when (message?.content) {
            is ChoicesFormat.QuickRepliesFormat -> {
                R.layout.smi_inbound_quick_reply_item
            }
            is ChoicesFormat.DisplayableOptionsFormat -> {
                R.layout.smi_inbound_list_picker_item
            }
            else -> {
                // Non-choices content falls back to the quick-reply layout, and onCreateViewHolder
                // does the same for unknown types.
                R.layout.smi_inbound_quick_reply_item
            }
        }
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Holders of any other type are not bound.
        when (viewHolder) {
            is QuickReplyItemsViewHolder -> {
                viewHolder.bind(viewModel, inboundMessage, getItem(position))
            }
            is ListPickerItemsViewHolder -> {
                // Position 0 maps to Top, the last index to Bottom, and everything else to Middle.
                // Because 0 is checked first, a single row is Top; with three rows, 0, 1 and 2
                // become Top, Middle and Bottom.
                viewHolder.bind(
                    viewModel,
                    inboundMessage,
                    getItem(position),
                    when (position) {
                        0 -> Top
                        itemCount - 1 -> Bottom
                        else -> Middle
                    }
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            R.layout.smi_inbound_quick_reply_item -> {
                QuickReplyItemsViewHolder.from(parent)
            }
            R.layout.smi_inbound_list_picker_item -> {
                ListPickerItemsViewHolder.from(parent)
            }
            else -> {
                QuickReplyItemsViewHolder.from(parent)
            }
        }
    }

    /**
     * Both checks compare only optionId, so an option whose title changes but keeps its id is not
     * rebound.
     */
    companion object : DiffUtil.ItemCallback<OptionItem>() {
        override fun areContentsTheSame(oldItem: OptionItem, newItem: OptionItem): Boolean {
            return oldItem.optionId == newItem.optionId
        }

        override fun areItemsTheSame(oldItem: OptionItem, newItem: OptionItem): Boolean {
            return oldItem.optionId == newItem.optionId
        }
    }
}
