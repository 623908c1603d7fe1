/*
 * Supplies one view holder per file attachment of a conversation entry, binding each with the
 * entry and view model. The list passed to submitList sets how many rows appear, but each row
 * reads its asset from the constructor list by position, so the submitted list must be a prefix of
 * attachmentItems.
 */
package com.salesforce.android.smi.ui.internal.conversation.attachments

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

/**
 * Attachment Item Adapter
 */
internal class AttachmentItemListAdapter(
    private val attachmentItems: List<FileAsset>,
    val attachmentEntry: UIConversationEntry,
    val viewModel: ConversationViewModel
) : ListAdapter<FileAsset, RecyclerView.ViewHolder>(Companion) {

    /**
     * Items match only when they are the same object; a matched row is redrawn only when its name
     * differs.
     */
    companion object : DiffUtil.ItemCallback<FileAsset>() {
        override fun areContentsTheSame(oldItem: FileAsset, newItem: FileAsset): Boolean {
            return oldItem.name == newItem.name
        }

        override fun areItemsTheSame(oldItem: FileAsset, newItem: FileAsset): Boolean {
            return oldItem === newItem
        }
    }

    /**
     * Reads attachmentItems[position] rather than getItem, and casts every holder to the type
     * onCreateViewHolder always returns.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as AttachmentItemViewHolder).bind(
            attachmentItems[position],
            attachmentEntry,
            viewModel,
            position
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AttachmentItemViewHolder.from(parent)
    }
}
