// Stand-in for the in-app messaging SDK's FileAsset (part of the SDK that no registry serves): a file attached to
// an entry (image, PDF or other), known by its id, download url, name and MIME type, with the local copy once fetched.
// Parcelable: the attachment viewer's pages take their asset as a fragment argument.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment

import android.os.Parcel
import android.os.Parcelable
import java.io.File

sealed class FileAsset(
    val id: String,
    val parentEntryId: String?,
    val url: String?,
    val name: String?,
    val mimeType: String,
    val description: String? = null,
) : Parcelable {
    /** The local copy, set once the file has been downloaded or picked. */
    var file: File? = null

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(javaClass.simpleName)
        listOf(id, parentEntryId, url, name, mimeType, description, file?.path).forEach(dest::writeString)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FileAsset> {
            override fun createFromParcel(source: Parcel): FileAsset {
                val kind = source.readString()
                val v = List(7) { source.readString() }
                val asset = when (kind) {
                    "RichLinkImage" -> ImageAsset.RichLinkImage(v[0]!!, v[1], v[2], v[3], v[4]!!, v[5])
                    "ImageAsset" -> ImageAsset(v[0]!!, v[1], v[2], v[3], v[4]!!, v[5])
                    "PdfAsset" -> PdfAsset(v[0]!!, v[1], v[2], v[3], v[4]!!)
                    else -> UnknownAsset(v[0]!!, v[1], v[2], v[3], v[4]!!)
                }
                return asset.apply { file = v[6]?.let(::File) }
            }

            override fun newArray(size: Int) = arrayOfNulls<FileAsset>(size)
        }
    }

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
