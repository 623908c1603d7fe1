// Stand-in for the in-app messaging SDK's FileAsset (part of the SDK that no registry serves): a file attached to
// an entry (image, PDF or other), known by its id, download url, name and MIME type, with the local copy once fetched.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment

import java.io.File

sealed class FileAsset(
    val id: String,
    val parentEntryId: String?,
    val url: String?,
    val name: String?,
    val mimeType: String,
    val description: String? = null,
) {
    /** The local copy, set once the file has been downloaded or picked. */
    var file: File? = null

    open class ImageAsset(
        id: String, parentEntryId: String?, url: String?, name: String?, mimeType: String, description: String? = null,
    ) : FileAsset(id, parentEntryId, url, name, mimeType, description) {
        val isGif: Boolean get() = mimeType == ImageMimeType.GIF.value

        class RichLinkImage(
            id: String, parentEntryId: String?, url: String?, name: String?, mimeType: String, description: String? = null,
        ) : ImageAsset(id, parentEntryId, url, name, mimeType, description)

        enum class ImageMimeType(val value: String) {
            PNG("image/png"), GIF("image/gif"), BMP("image/bmp"), JPG("image/jpg"), JPEG("image/jpeg"), TIFF("image/tiff")
        }
    }

    class PdfAsset(id: String, parentEntryId: String?, url: String?, name: String?, mimeType: String) :
        FileAsset(id, parentEntryId, url, name, mimeType) {
        enum class PdfMimeType(val value: String) { PDF("application/pdf") }
    }

    class UnknownAsset(id: String, parentEntryId: String?, url: String?, name: String?, mimeType: String) :
        FileAsset(id, parentEntryId, url, name, mimeType)
}
