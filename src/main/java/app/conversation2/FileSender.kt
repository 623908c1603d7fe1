/*
 * Sends a file through the messaging conversation client as either a PDF or an image, choosing by
 * file extension alone.
 */
package app.conversation2

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel

import java.io.File
import java.util.Locale

internal suspend fun FileSender(
    file: File,
    viewModel: ConversationViewModel
) {
    // The extension is upper-cased with Locale.ROOT and compared with the PDF enum name, so
    // report.pdf and REPORT.Pdf both go as PDF; any other extension, or none, is sent as an image.
    if (file.extension.uppercase(Locale.ROOT) == FileAsset.PdfAsset.PdfMimeType.PDF.name) {
        viewModel.messagingConversationClient.sendPdf(file)
    } else {
        viewModel.messagingConversationClient.sendImage(file)
    }
}
