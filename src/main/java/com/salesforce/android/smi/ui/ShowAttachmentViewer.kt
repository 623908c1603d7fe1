/*
 * Opens the attachment viewer dialog keyed by the file's parent entry id; a null file asset shows
 * nothing.
 */
package com.salesforce.android.smi.ui

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset

internal suspend fun ConversationFragment.showAttachmentViewer(
    fileAsset: FileAsset?,
) {
    fileAsset?.let {
        showDialog("smi_attachment_viewer_dialog", it.parentEntryId)
    }
}
