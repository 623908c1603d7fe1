/*
 * Tells DiffUtil whether two paged conversation entries are the same row and whether that row must
 * be rebound. Identity is itemId alone. Contents are compared on timestamp, outbound status, the
 * grouped and footer flags, typing participants, the reply target, the first attachment's file and
 * the rich link image file. Each field is read through safe casts, so entries of other kinds yield
 * null and two entries that both lack a field count as equal on it. The first difference found
 * returns false.
 */
package com.salesforce.android.smi.ui.internal.conversation

import androidx.recyclerview.widget.DiffUtil
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry
import com.salesforce.android.smi.ui.internal.conversation.model.UIMessageItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat

/**
 * Defines how recycler view will determine which views should be updated via a diff'ing algorithm
 */
internal object ConversationAdapterComparator : DiffUtil.ItemCallback<UIConversationEntry>() {
    override fun areItemsTheSame(oldItem: UIConversationEntry, newItem: UIConversationEntry): Boolean {
        // Matching itemIds keep the same row even when its content differs; areContentsTheSame
        // then decides whether to rebind it.
        return oldItem.itemId == newItem.itemId
    }

    override fun areContentsTheSame(oldItem: UIConversationEntry, newItem: UIConversationEntry): Boolean {
        if (oldItem.timestamp != newItem.timestamp) {
            return false
        }

        // Status
        if ((oldItem as? UIConversationEntry.OutboundMessage)?.status != (newItem as? UIConversationEntry.OutboundMessage)?.status) {
            return false
        }

        // Grouped
        if ((oldItem as? UIMessageItem)?.isGrouped != (newItem as? UIMessageItem)?.isGrouped) {
            return false
        }

        // Footer visibility
        if ((oldItem as? UIMessageItem)?.isFooterVisible != (newItem as? UIMessageItem)?.isFooterVisible) {
            return false
        }

        // Participants
        if ((oldItem as? UIConversationEntry.TypingIndicator)?.participants != (newItem as? UIConversationEntry.TypingIndicator)?.participants) {
            return false
        }

        // Reply target
        val reactionsOld = (oldItem.payload as? EntryPayload.MessagePayload)?.abstractMessage?.inReplyToMessageId
        val reactionsNew = (newItem.payload as? EntryPayload.MessagePayload)?.abstractMessage?.inReplyToMessageId
        if (reactionsOld != reactionsNew) {
            return false
        }

        // Attachments
        val attachmentMessageOld = (oldItem.payload as? EntryPayload.MessagePayload)?.abstractMessage?.content as? StaticContentFormat.AttachmentsFormat
        val attachmentMessageNew = (newItem.payload as? EntryPayload.MessagePayload)?.abstractMessage?.content as? StaticContentFormat.AttachmentsFormat

        // Only the first attachment's file is compared, so a change limited to later attachments
        // counts as unchanged.
        if (attachmentMessageOld?.attachments?.first()?.file != attachmentMessageNew?.attachments?.first()?.file) {
            return false
        }

        // RichLink Image File
        val richLinkMessageOld = (oldItem.payload as? EntryPayload.MessagePayload)?.abstractMessage?.content as? StaticContentFormat.RichLinkFormat
        val richLinkMessageNew = (newItem.payload as? EntryPayload.MessagePayload)?.abstractMessage?.content as? StaticContentFormat.RichLinkFormat

        // For rich links, only the image file is checked; other link fields are not compared.
        if (richLinkMessageOld?.image?.file != richLinkMessageNew?.image?.file) {
            return false
        }

        // Any field not checked above, such as message text, is treated as unchanged, so a change
        // there does not cause a rebind.
        return true
    }
}
