/*
 * Shows an inbound text message. `bind` attaches a copy-text long-click listener to the message
 * body only when the payload is a MessagePayload whose content is a TextFormat with non-null text.
 * It then binds the message and its selection state and flushes the binding. For any other payload
 * or content type, the body's existing listener is left as it was.
 */
package com.salesforce.android.smi.ui.internal.conversation.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.ui.databinding.SmiInboundMessageBinding
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

import app.conversation.ui.CopyTextLongClickListener

internal class InboundMessageViewHolder private constructor(private val binding: SmiInboundMessageBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Binds the item into the layout binding.
     */
    fun bind(item: UIConversationEntry.InboundMessage, viewModel: ConversationViewModel) {
        /**
         * Hookup long click listener
         */
        val entryPayload = item.payload
        (entryPayload as? EntryPayload.MessagePayload)?.abstractMessage?.content?.let { content ->
            (content as? StaticContentFormat.TextFormat)?.text?.let { text ->
                binding.textInboundMessageContainer.textInboundMessageBody.setOnLongClickListener(
                    CopyTextLongClickListener(
                        viewModel,
                        text,
                        0
                    )
                )
            }
        }

        // No view model is set on this binding; here the view model only reaches the long-click
        // listener.
        binding.inboundMessage = item
        binding.isSelected = item.isSelected
        // Flushes immediately so a recycled row shows this entry before RecyclerView lays it out.
        binding.executePendingBindings()
    }

    /**
     * Exposes the root view to callers outside the holder.
     */
    fun getItemView(): View = itemView

    companion object {
        fun from(parent: ViewGroup): InboundMessageViewHolder {
            return InboundMessageViewHolder(
                SmiInboundMessageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
