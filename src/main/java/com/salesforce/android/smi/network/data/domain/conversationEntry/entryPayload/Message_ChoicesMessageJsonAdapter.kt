/*
 * Reads and writes Message.ChoicesMessage as a JSON object, mapping the JSON key "choices" to the
 * content property. fromJson gathers each known key into a local and records in a bit mask which
 * optional constructor arguments arrived. When all of them arrived it calls the constructor
 * directly; otherwise it calls the reflective default-argument constructor cached in
 * constructorRef. isNewMessagingSession is assigned after construction, and only when its key
 * appeared.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Auto-generated JSON Adapter for use with Moshi
 */
class Message_ChoicesMessageJsonAdapter(moshi: Moshi) : JsonAdapter<Message.ChoicesMessage>() {

    /**
     * The position of each name is the index that selectName returns and that the when branches in
     * fromJson test, so any reordering must be matched there.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id",
            "inReplyToMessageId",
            "choices",
            "channelAddressIdentifier",
            "routingAttributes",
            "isNewMessagingSession")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "inReplyToMessageId")

    private val choicesFormatAdapter: JsonAdapter<ChoicesFormat> =
        moshi.adapter(ChoicesFormat::class.java, emptySet(), "content")

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(),
            "routingAttributes")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.java, emptySet(), "isNewMessagingSession")

    /**
     * The first read that needs default arguments looks this up, and later reads reuse it;
     * concurrent first reads may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<Message.ChoicesMessage>? = null

    override fun fromJson(reader: JsonReader): Message.ChoicesMessage {
        var id: String? = null
        var inReplyToMessageId: String? = null
        var choicesFormat: ChoicesFormat? = null
        var channelAddressIdentifier: String? = null
        var routingAttributes: Map<String, Any>? = null
        var isNewMessagingSession: Boolean? = null
        var isNewMessagingSession_doSetIt = false
        // Every bit starts set, meaning "use the default" for that constructor position. Reading a
        // key clears its bit: bit 1 for inReplyToMessageId, bit 4 for channelAddressIdentifier and
        // bit 5 for routingAttributes. An explicit JSON null still clears the bit, so null is
        // passed instead of the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field fails here at once, while a missing key fails
                // only after the object ends; a repeated key overwrites the earlier value.
                0 -> id =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    inReplyToMessageId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> choicesFormat =
                    choicesFormatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "choices", reader)
                3 -> {
                    channelAddressIdentifier = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                4 -> {
                    routingAttributes = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                5 -> {
                    isNewMessagingSession = nullableBooleanAdapter.fromJson(reader)
                    isNewMessagingSession_doSetIt = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffcd is -1 with bits 1, 4 and 5 cleared, so all three optional keys must have been
        // present. For example, an object with only id, choices and inReplyToMessageId leaves
        // 0xfffffffd and takes the reflective path, where those two unread arguments get their
        // defaults.
        if (mask0 == 0xffffffcd.toInt()) {
            return Message.ChoicesMessage(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                inReplyToMessageId = inReplyToMessageId,
                content = choicesFormat ?: throw Util.missingProperty("content", "choices", reader),
                channelAddressIdentifier = channelAddressIdentifier,
                routingAttributes = routingAttributes
            ).apply {
                // An absent key leaves the value the constructor set, and an explicit null sets
                // the property to null.
                if (isNewMessagingSession_doSetIt) {
                    this.isNewMessagingSession = isNewMessagingSession
                }
            }
        } else {
            val localConstructor: Constructor<Message.ChoicesMessage> = this.constructorRef ?:
            Message.ChoicesMessage::class.java.getDeclaredConstructor(String::class.java, String::class.java, ChoicesFormat::class.java, Message::class.java, String::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The fourth null fills the Message parameter, whose bit 3 is never cleared, so its
            // default applies.
            val result = localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                inReplyToMessageId,
                choicesFormat ?: throw Util.missingProperty("content", "choices", reader),
                null,
                channelAddressIdentifier,
                routingAttributes,
                mask0,
                null)
            return result.apply {
                if (isNewMessagingSession_doSetIt) {
                    this.isNewMessagingSession = isNewMessagingSession
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: Message.ChoicesMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are written, including null values, and the writer's own null setting
        // decides whether they appear.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("inReplyToMessageId")
        nullableStringAdapter.toJson(writer, value_.inReplyToMessageId)
        writer.name("choices")
        choicesFormatAdapter.toJson(writer, value_.content)
        writer.name("channelAddressIdentifier")
        nullableStringAdapter.toJson(writer, value_.channelAddressIdentifier)
        writer.name("routingAttributes")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.routingAttributes)
        writer.name("isNewMessagingSession")
        nullableBooleanAdapter.toJson(writer, value_.isNewMessagingSession)
        writer.endObject()
    }

    /**
     * The capacity of 44 matches the output: 21 characters for "GeneratedJsonAdapter(", 22 for the
     * type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("Message.ChoicesMessage").append(')')
    }
}
