/*
 * Shows an outbound image attachment. `bind` collapses the image view's bounds, then attaches a
 * copy-image long-click listener for the first file asset when that asset has a file. It then sets
 * the item and view model on the binding and flushes it. `fileAssets` must not be empty, because
 * `first()` throws on an empty list.
 */
package com.salesforce.android.smi.ui.internal.conversation.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.ui.databinding.SmiOutboundImageAttachmentBinding
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

import conversation.clipboard.CopyImageLongClickListener

internal class OutboundImageAttachmentViewHolder private constructor(private val binding: SmiOutboundImageAttachmentBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Binds the item and view model into the layout binding.
     */
    fun bind(item: UIConversationEntry.OutboundAttachment, viewModel: ConversationViewModel) {
        /**
         * Reset the image view's bounds before rebinding
         */
        binding.outboundImageAttachmentView.run {
            // Clearing the bounds first stops a recycled holder from keeping the previous image's
            // size until the new item is laid out.
            layout(0, 0, 0, 0)
        }

        /**
         * Hookup long click listener
         */
        item.fileAssets.first().file?.let { file ->
            binding.outboundImageAttachmentView.setOnLongClickListener(
                CopyImageLongClickListener(
                    viewModel,
                    file,
                    2
                )
            )
        }

        // When the first asset's file is null, no listener was set above, and the view keeps
        // whatever listener it already had.
        binding.outboundImageAttachment = item
        binding.viewModel = viewModel
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): OutboundImageAttachmentViewHolder {
            return OutboundImageAttachmentViewHolder(
                SmiOutboundImageAttachmentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
