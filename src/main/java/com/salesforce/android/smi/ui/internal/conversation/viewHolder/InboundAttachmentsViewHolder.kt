/*
 * Shows a row of inbound attachments. `bind` first collapses the single-attachment image view's
 * bounds. It then attaches a copy-image long-click listener for the first file asset. Finally it
 * sets the item, view model and selection state on the data binding and flushes it. `fileAssets`
 * must not be empty, because `first()` throws NoSuchElementException on an empty list; when the
 * first asset's file is null, no listener is set in this call.
 */
package com.salesforce.android.smi.ui.internal.conversation.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.ui.databinding.SmiInboundAttachmentsBinding
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

import conversation.clipboard.CopyImageLongClickListener

internal class InboundAttachmentsViewHolder private constructor(private val binding: SmiInboundAttachmentsBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Binds the item and view model into the layout binding.
     */
    fun bind(item: UIConversationEntry.InboundAttachments, viewModel: ConversationViewModel) {
        /**
         * Reset the image view's bounds before rebinding
         */
        binding.smiInboundSingleAttachment.inboundSingleAttachment.run {
            // Zero bounds stop a recycled holder from keeping the size of the image it showed for
            // a previous item until the new content is laid out.
            layout(0, 0, 0, 0)
        }

        /**
         * Hookup long click listener
         */
        item.fileAssets.first().file?.let { file ->
            binding.smiInboundSingleAttachment.inboundSingleAttachment.setOnLongClickListener(
                CopyImageLongClickListener(
                    viewModel,
                    file,
                    1
                )
            )
        }

        binding.inboundAttachments = item
        binding.viewModel = viewModel
        // This row type is never a typing indicator, so the flag is always false here.
        binding.isTypingIndicator = false
        binding.isSelected = item.isSelected

        // Applies all four variables now rather than on the next frame, so the recycled row
        // reflects this entry before RecyclerView measures it.
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): InboundAttachmentsViewHolder {
            return InboundAttachmentsViewHolder(
                SmiInboundAttachmentsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
