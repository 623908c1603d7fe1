/*
 * Shows an inbound attachment that has no dedicated view: `from` inflates the layout, and `bind`
 * sets the item, forces the typing-indicator flag to false, and flushes the binding. No view model
 * or long-click listener is involved.
 */
package com.salesforce.android.smi.ui.internal.conversation.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.ui.databinding.SmiInboundUnknownAttachmentBinding
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

internal class InboundUnknownAttachmentViewHolder private constructor(
    private val binding: SmiInboundUnknownAttachmentBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        item: UIConversationEntry.InboundAttachments
    ) {
        binding.inboundAttachment = item
        // Rows built by this holder are never typing indicators, so the flag is fixed at false.
        binding.isTypingIndicator = false
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): InboundUnknownAttachmentViewHolder {
            return InboundUnknownAttachmentViewHolder(
                SmiInboundUnknownAttachmentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
