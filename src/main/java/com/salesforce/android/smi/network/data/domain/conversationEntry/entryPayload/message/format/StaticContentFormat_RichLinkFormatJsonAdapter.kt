/*
 * Converts JSON objects with the keys image, linkItem and text to and from
 * StaticContentFormat.RichLinkFormat using Moshi. fromJson reads each key through its own adapter
 * and rejects JSON null for image and linkItem. Because every constructor parameter is always
 * supplied, it then calls the constructor directly, with no default-argument path. toJson writes
 * the three keys in the same fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem
import com.squareup.moshi.Moshi

class StaticContentFormat_RichLinkFormatJsonAdapter(moshi: Moshi) :
    com.squareup.moshi.JsonAdapter<StaticContentFormat.RichLinkFormat>() {

    /**
     * Indices 0, 1 and 2 of these names select the matching branches in fromJson, so the two must
     * stay in the same order.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("image", "linkItem", "text")

    private val richLinkImageAdapter: com.squareup.moshi.JsonAdapter<com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset.ImageAsset.RichLinkImage> =
        moshi.adapter(com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset.ImageAsset.RichLinkImage::class.java, kotlin.collections.emptySet(), "image")

    private val linkItemAdapter: com.squareup.moshi.JsonAdapter<com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem> =
        moshi.adapter(com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem::class.java, kotlin.collections.emptySet(), "linkItem")

    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "text")

    override fun fromJson(reader: com.squareup.moshi.JsonReader): StaticContentFormat.RichLinkFormat {
        var image: FileAsset.ImageAsset.RichLinkImage? = null
        var linkItem: LinkItem? = null
        var text: kotlin.String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; an unknown key returns -1 and is
            // skipped along with its value.
            when (reader.selectName(options)) {
                0 -> image = richLinkImageAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("image", "image", reader)
                1 -> linkItem = linkItemAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("linkItem", "linkItem", reader)
                // Only text may be JSON null, and leaving the key out gives the same result as
                // sending null.
                2 -> text = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing image or linkItem is reported only after the whole object has been read; image
        // is checked first, so an object that lacks both reports image.
        var richLinkFormat: StaticContentFormat.RichLinkFormat = StaticContentFormat.RichLinkFormat(
            image ?: throw com.squareup.moshi.internal.Util.missingProperty("image", "image", reader),
            linkItem ?: throw com.squareup.moshi.internal.Util.missingProperty("linkItem", "linkItem", reader),
            text)
        return richLinkFormat
    }

    override fun toJson(
        writer: com.squareup.moshi.JsonWriter,
        value_: StaticContentFormat.RichLinkFormat?
    ) {
        // This adapter refuses a null value; callers that need null output must wrap it with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        richLinkImageAdapter.toJson(writer, value_.image)
        writer.name("linkItem")
        linkItemAdapter.toJson(writer, value_.linkItem)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    /**
     * 56 is the exact length of the result: 21 characters for the prefix, 34 for the type name and
     * 1 for the parenthesis.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(")
        append("StaticContentFormat.RichLinkFormat")
        append(')')
    }
}
