/*
 * Converts attachment and rich-link data between network FileAsset models and database rows, in
 * both directions. Writing stores the flat fields plus the parent entry id. Reading rebuilds the
 * right FileAsset subclass by passing the stored mime type through mapToAttachmentType, so the row
 * itself holds no asset kind. A rich link is stored from an image asset and a link item, and comes
 * back as a RichLinkFormat once the caller supplies the text.
 */
package com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseAttachment
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseRichLink
import com.salesforce.android.smi.core.internal.data.mapper.mapList
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat

// region Network Models input to Database Models output
internal fun mapToDatabaseAttachmentList(parentEntryId: String, input: List<FileAsset>): List<DatabaseAttachment> {
    // Each FileAsset is mapped with the same parentEntryId, so every row in the result points at
    // one entry.
    return input.mapList { mapToDatabaseAttachment(parentEntryId, this) }
}

internal fun mapToDatabaseAttachment(parentEntryId: String, input: FileAsset): DatabaseAttachment {
    // Only id, name, mimeType and url are kept from the asset. The subclass is dropped here and
    // recovered from mimeType in mapToAttachment.
    return with(input) { DatabaseAttachment(id, name, mimeType, url, parentEntryId) }
}
// endregion

// region RichLink | Network Models input to Database Models output
internal fun mapToDatabaseRichLink(
    parentEntryId: String,
    image: FileAsset.ImageAsset.RichLinkImage,
    linkItem: LinkItem
): DatabaseRichLink {
    // A null image url is stored as an empty string. Only the title of the link's title item is
    // kept, so its kind is lost and comes back as a TitleLinkItem on read.
    return DatabaseRichLink(
        image.id,
        linkItem.titleItem.title,
        linkItem.url,
        image.url ?: "",
        image.mimeType,
        image.description,
        image.name,
        parentEntryId
    )
}
// endregion

// region RichLink | Database Models input to Network Models output
internal fun DatabaseRichLink.mapToRichLink(text: String): StaticContentFormat.RichLinkFormat {
    // The image asset is rebuilt from the row's image fields. The display text is not part of the
    // row and must be passed in.
    val link = FileAsset.ImageAsset.RichLinkImage(
        id = imageId,
        parentEntryId = parentEntryId,
        url = assetUrl,
        name = name,
        mimeType = mimeType,
        description = description,
    )

    return StaticContentFormat.RichLinkFormat(
        link,
        LinkItem(
            url = url,
            titleItem = TitleItem.TitleLinkItem(title = title)
        ),
        text
    )
}
// endregion

// region Attachment | Database Models to Network models
internal fun DatabaseAttachment.mapToAttachment(): FileAsset {
    // The asset subclass comes only from the mime type: a row whose mimeType equals the PDF value
    // becomes a PdfAsset, and any unlisted value becomes an UnknownAsset.
    return when (mapToAttachmentType(mimeType)) {
        AttachmentType.Image -> with(this) { FileAsset.ImageAsset(id, parentEntryId, url, name, mimeType) }
        AttachmentType.Pdf -> with(this) { FileAsset.PdfAsset(id, parentEntryId, url, name, mimeType) }
        AttachmentType.Unknown -> with(this) { FileAsset.UnknownAsset(id, parentEntryId, url, name, mimeType) }
    }
}
// endregion

// region Attachment | Mime type to AttachmentType
internal fun mapToAttachmentType(mimeType: String): AttachmentType {
    // Matching is exact string equality against the known image and PDF values, so a mime type
    // that differs in case or carries extra parameters falls through to Unknown.
    return if (
        mimeType == FileAsset.ImageAsset.ImageMimeType.PNG.value ||
        mimeType == FileAsset.ImageAsset.ImageMimeType.GIF.value ||
        mimeType == FileAsset.ImageAsset.ImageMimeType.BMP.value ||
        mimeType == FileAsset.ImageAsset.ImageMimeType.JPG.value ||
        mimeType == FileAsset.ImageAsset.ImageMimeType.TIFF.value ||
        mimeType == FileAsset.ImageAsset.ImageMimeType.JPEG.value
    ) {
        AttachmentType.Image
    } else if (mimeType == FileAsset.PdfAsset.PdfMimeType.PDF.value) {
        AttachmentType.Pdf
    } else {
        AttachmentType.Unknown
    }
}
// endregion
