/*
 * Shows an inbound quick-replies message: a text bubble plus a nested list of choices. `bind`
 * attaches a copy-text long-click listener to the bubble text only when the payload is a
 * MessagePayload with QuickRepliesFormat content and non-null text. It then sets the view model,
 * message and selection state, gives the nested list the caller's RecycledViewPool, and flushes
 * the binding.
 */
package com.salesforce.android.smi.ui.internal.conversation.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.ui.databinding.SmiInboundQuickRepliesBinding
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

import app.conversation.ui.CopyTextLongClickListener

internal class InboundQuickRepliesViewHolder private constructor(private val binding: SmiInboundQuickRepliesBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        viewModel: ConversationViewModel,
        item: UIConversationEntry.InboundMessage,
        viewPool: RecyclerView.RecycledViewPool
    ) {
        /**
         * Hookup long click listener
         */
        val entryPayload = item.payload
        (entryPayload as? EntryPayload.MessagePayload)?.abstractMessage?.content?.let { content ->
            (content as? ChoicesFormat.QuickRepliesFormat)?.text?.let { text ->
                binding.smiQuickRepliesText.textInboundMessageContainer.textInboundMessageBody.setOnLongClickListener(
                    CopyTextLongClickListener(viewModel, text, 1)
                )
            }
        }

        // Unlike the plain text holder, this binding also receives the view model, in addition to
        // the long-click listener getting it.
        binding.viewModel = viewModel
        binding.inboundMessage = item
        binding.isSelected = item.isSelected
        // The pool is owned by the caller, so the nested choice lists of many rows share item
        // views instead of inflating their own.
        binding.smiQuickRepliesList.smiInboundList.setRecycledViewPool(viewPool)
        binding.executePendingBindings()
    }

    fun getItemView(): View = itemView

    companion object {
        fun from(parent: ViewGroup): InboundQuickRepliesViewHolder {
            return InboundQuickRepliesViewHolder(
                SmiInboundQuickRepliesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
