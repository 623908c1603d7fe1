/*
 * Shows an inbound URL preview: `bind` attaches a copy-url-preview long-click listener, built from
 * the whole preview item, to the rich-link view. It then sets the item and view model on the
 * binding and flushes it. The listener is set unconditionally on every bind, so a recycled row
 * always carries the listener for the item it currently shows.
 */
package com.salesforce.android.smi.ui.internal.conversation.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.ui.databinding.SmiInboundUrlPreviewBinding
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

import app.conversation.ui.CopyUrlPreviewLongClickListener

internal class InboundUrlPreviewViewHolder private constructor(private val binding: SmiInboundUrlPreviewBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Binds the item and view model into the layout binding.
     */
    fun bind(item: UIConversationEntry.InboundUrlPreview, viewModel: ConversationViewModel) {
        /**
         * Hookup long click listener
         */
        val richLinkView = binding.richLinkContainer.smiRichLink
        // Setting a new listener replaces the one left from the item this holder displayed before.
        richLinkView.setOnLongClickListener(
            CopyUrlPreviewLongClickListener(
                viewModel,
                item,
                0
            )
        )

        binding.inboundUrlPreview = item
        binding.viewModel = viewModel
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): InboundUrlPreviewViewHolder {
            return InboundUrlPreviewViewHolder(
                SmiInboundUrlPreviewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
