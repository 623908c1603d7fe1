/*
 * Data-binding adapters for a message's attachment strip. One shows at most three attachments in a
 * horizontal list, and the other shows how many attachments are left over. Both use the same
 * cutoff of three, so the list and the counter always agree.
 */
package com.salesforce.android.smi.ui.internal.conversation.attachments

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry
import kotlin.jvm.JvmStatic

/**
 * Binding Adapter for the multi attachments list
 */
internal object AttachmentsBindingAdapter {

    @BindingAdapter(
        value = ["viewModel", "attachmentEntry", "attachmentItems"],
        requireAll = true
    )
    @JvmStatic
    fun setAttachmentItems(
        view: RecyclerView,
        viewModel: ConversationViewModel,
        attachmentEntry: UIConversationEntry,
        attachmentItems: List<FileAsset>
    ) {
        (view.layoutManager as? LinearLayoutManager)?.apply {
            // Orientation is forced only when the layout manager is a LinearLayoutManager; other
            // managers are left as they are.
            orientation = RecyclerView.HORIZONTAL
        }
        // A new adapter is built on every binding. It gets the full list, so its positions index
        // the same items as the submitted prefix.
        val adapter = AttachmentItemListAdapter(attachmentItems, attachmentEntry, viewModel)
        if (attachmentItems.size > 3) {
            adapter.submitList(attachmentItems.subList(0, 3))
        } else {
            adapter.submitList(attachmentItems)
        }
        view.adapter = adapter
    }

    @BindingAdapter("setCounter")
    @JvmStatic
    fun setCounter(view: TextView, attachmentItems: List<FileAsset>) {
        // For example, five attachments show the counter string with 2 and make it visible, while
        // three or fewer hide it.
        if (attachmentItems.size <= 3) {
            view.visibility = View.GONE
        } else {
            view.text =
                view.resources.getString(
                    R.string.smi_multiple_attachment_counter,
                    attachmentItems.size - 3
                )
            view.visibility = View.VISIBLE
        }
    }
}
