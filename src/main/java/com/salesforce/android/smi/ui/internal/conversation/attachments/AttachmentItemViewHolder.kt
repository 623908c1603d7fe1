/*
 * Binds one attachment row. It puts the asset, its entry, the view model and the row position into
 * the generated data-binding layout. When the asset has a file, it also attaches a long-press
 * listener for copying the image. Holders are built only through from, which inflates the layout.
 */
package com.salesforce.android.smi.ui.internal.conversation.attachments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.ui.databinding.SmiAttachmentItemBinding
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import conversation.clipboard.CopyImageLongClickListener
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

internal class AttachmentItemViewHolder private constructor(
    private val binding: SmiAttachmentItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    internal fun bind(
        attachmentItem: FileAsset,
        attachmentEntry: UIConversationEntry,
        viewModel: ConversationViewModel,
        position: Int
    ) {
        val file = attachmentItem.file
        // Only assets with a file get the long-press listener, which receives the view model and
        // that file.
        file?.apply {
            binding.multiAttachmentItem.setOnLongClickListener(
                CopyImageLongClickListener(
                    viewModel,
                    file,
                    0
                )
            )
        }
        binding.attachmentItem = attachmentItem
        binding.attachmentEntry = attachmentEntry
        binding.viewModel = viewModel
        binding.position = position
        // Applies the new variables now rather than on the next frame, so a recycled row never
        // shows the previous item's values.
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): AttachmentItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToParent is false because RecyclerView adds the row view itself.
            val binding = SmiAttachmentItemBinding.inflate(layoutInflater, parent, false)
            return AttachmentItemViewHolder(binding)
        }
    }
}
