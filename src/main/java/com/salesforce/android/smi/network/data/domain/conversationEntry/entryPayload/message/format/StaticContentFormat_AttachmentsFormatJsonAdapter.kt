/*
 * Converts JSON objects with the keys text, attachments and attachmentType to and from
 * StaticContentFormat.AttachmentsFormat using Moshi. fromJson reads the keys in any order into
 * local variables, using field adapters that are built once from the Moshi instance. If
 * attachmentType was present, it builds the object with the plain constructor. If attachmentType
 * was absent, it uses a constructor found by reflection that fills in that parameter's default.
 * toJson writes all three keys in a fixed order through the same adapters.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class StaticContentFormat_AttachmentsFormatJsonAdapter(moshi: Moshi) :
    com.squareup.moshi.JsonAdapter<StaticContentFormat.AttachmentsFormat>() {

    /**
     * The position of each name here is the number selectName returns in fromJson, so reordering
     * these names means reordering the when branches too.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("text", "attachments", "attachmentType")

    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "text")

    private val listOfFileAssetAdapter: com.squareup.moshi.JsonAdapter<kotlin.collections.List<com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset>> =
        moshi.adapter(com.squareup.moshi.Types.newParameterizedType(kotlin.collections.List::class.java, com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset::class.java), kotlin.collections.emptySet(), "attachments")

    private val attachmentTypeAdapter: com.squareup.moshi.JsonAdapter<com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType> =
        moshi.adapter(com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType::class.java, kotlin.collections.emptySet(), "attachmentType")

    @kotlin.jvm.Volatile
    private var constructorRef: Constructor<StaticContentFormat.AttachmentsFormat>? = null

    override fun fromJson(reader: com.squareup.moshi.JsonReader): StaticContentFormat.AttachmentsFormat {
        var text: kotlin.String? = null
        var attachments: kotlin.collections.List<FileAsset>? = null
        var attachmentType: AttachmentType? = null
        // Bit 2 is cleared once attachmentType was read; a set bit tells the constructor to use the default
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped with its value; a repeated key overwrites the
            // earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                // Only text accepts JSON null; attachments and attachmentType fail right away with
                // unexpectedNull.
                0 -> text = nullableStringAdapter.fromJson(reader)
                1 -> attachments = listOfFileAssetAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "attachments",
                        "attachments",
                        reader
                    )
                2 -> {
                    attachmentType = attachmentTypeAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "attachmentType",
                            "attachmentType",
                            reader
                        )
                    // Example: mask0 starts at -1 (all bits set) and becomes -5 (0xfffffffb) here,
                    // which is the value the check after the loop tests for.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bit 2 is ever cleared, so equality means attachmentType was read and is non-null,
        // which makes the cast below hold; otherwise mask0 is still -1.
        return if (mask0 == 0xfffffffb.toInt()) {
            StaticContentFormat.AttachmentsFormat(
                text,
                attachments ?: throw com.squareup.moshi.internal.Util.missingProperty("attachments", "attachments", reader),
                attachmentType as AttachmentType
            )
        } else {
            // The lookup adds an int mask and a marker type to the three field types, which
            // matches the shape Kotlin gives a constructor with default arguments; with bit 2 set,
            // the default for attachmentType replaces the null passed in.
            val localConstructor: Constructor<StaticContentFormat.AttachmentsFormat> =
                this.constructorRef ?: StaticContentFormat.AttachmentsFormat::class.java.getDeclaredConstructor(
                    kotlin.String::class.java,
                    kotlin.collections.List::class.java,
                    AttachmentType::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            localConstructor.newInstance(
                text,
                attachments ?: throw com.squareup.moshi.internal.Util.missingProperty("attachments", "attachments", reader),
                attachmentType,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: com.squareup.moshi.JsonWriter,
        value_: StaticContentFormat.AttachmentsFormat?
    ) {
        // A null value is refused; writing JSON null for a missing object needs this adapter
        // wrapped with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are written in this fixed order, whatever order they were read in.
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("attachments")
        listOfFileAssetAdapter.toJson(writer, value_.attachments)
        writer.name("attachmentType")
        attachmentTypeAdapter.toJson(writer, value_.attachmentType)
        writer.endObject()
    }

    /**
     * 59 is the exact length of the result: 21 characters for the prefix, 37 for the type name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(")
        append("StaticContentFormat.AttachmentsFormat")
        append(')')
    }
}
