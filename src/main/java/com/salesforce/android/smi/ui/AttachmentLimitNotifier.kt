/*
 * Shows a toast with the attachment-limit alert whenever it is invoked while the conversation view
 * model reports that the image attachment limit is reached.
 */
package com.salesforce.android.smi.ui

import java.io.File

internal class AttachmentLimitNotifier(
    private val fragment: ConversationFragment
) : suspend (List<File>) -> Unit {

    override suspend fun invoke(files: List<File>) {
        if (fragment.conversationViewModel.imageAttachmentLimitReached()) {
            fragment.showToast(fragment.requireContext().getString(R.string.smi_alert_attachment_limit_reached))
        }
    }
}
