/*
 * Converts Message.ChoicesResponseMessage to and from a JSON object in which the key
 * "choicesResponse" carries the content property. During a read, fromJson fills locals from the
 * keys it recognises and skips unknown keys along with their values. After endObject it checks a
 * bit mask to choose between the plain constructor and the cached default-argument constructor.
 * isNewMessagingSession is applied last, as a property assignment. toJson emits the keys in the
 * same order as options.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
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
class Message_ChoicesResponseMessageJsonAdapter(moshi: Moshi) : JsonAdapter<Message.ChoicesResponseMessage>() {

    /**
     * The when branches in fromJson depend on these indexes 0 to 5, and -1 means a name that is
     * not listed here.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id",
            "inReplyToMessageId",
            "choicesResponse",
            "channelAddressIdentifier",
            "routingAttributes",
            "isNewMessagingSession")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Both inReplyToMessageId and channelAddressIdentifier use this adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "inReplyToMessageId")

    private val choicesResponseFormatAdapter: JsonAdapter<ChoicesResponseFormat> =
        moshi.adapter(ChoicesResponseFormat::class.java, emptySet(), "content")

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(),
            "routingAttributes")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.java, emptySet(), "isNewMessagingSession")

    /**
     * This field is volatile so that a constructor cached by one thread can be seen by the others.
     */
    @Volatile
    private var constructorRef: Constructor<Message.ChoicesResponseMessage>? = null

    override fun fromJson(reader: JsonReader): Message.ChoicesResponseMessage {
        var id: String? = null
        var inReplyToMessageId: String? = null
        var choicesResponseFormat: ChoicesResponseFormat? = null
        var channelAddressIdentifier: String? = null
        var routingAttributes: Map<String, Any>? = null
        var isNewMessagingSession: Boolean? = null
        // This flag is needed because a null isNewMessagingSession alone cannot show whether the
        // key was present.
        var isNewMessagingSession_doSetIt = false
        // Each cleared bit marks an argument that was read from JSON. Bits 1, 4 and 5 belong to
        // inReplyToMessageId, channelAddressIdentifier and routingAttributes, and bits 0, 2 and 3
        // are never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    inReplyToMessageId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                // If "choicesResponse" holds a JSON null, the read throws here, and the error
                // reports the property content together with the JSON name.
                2 -> choicesResponseFormat =
                    choicesResponseFormatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "choicesResponse", reader)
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
        // The direct constructor call happens only when mask0 equals -1 & ~0x32, meaning bits 1, 4
        // and 5 are all cleared. If channelAddressIdentifier is absent, bit 4 stays set and the
        // reflective call gives that argument its default.
        if (mask0 == 0xffffffcd.toInt()) {
            return Message.ChoicesResponseMessage(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                inReplyToMessageId = inReplyToMessageId,
                content = choicesResponseFormat ?: throw Util.missingProperty("content", "choicesResponse", reader),
                channelAddressIdentifier = channelAddressIdentifier,
                routingAttributes = routingAttributes
            ).apply {
                if (isNewMessagingSession_doSetIt) {
                    this.isNewMessagingSession = isNewMessagingSession
                }
            }
        } else {
            // The parameter types, including the Int mask and the marker type, must match the
            // default-argument constructor exactly, or getDeclaredConstructor throws.
            val localConstructor: Constructor<Message.ChoicesResponseMessage> = this.constructorRef
                ?: Message.ChoicesResponseMessage::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,
                    ChoicesResponseFormat::class.java,
                    Message::class.java,
                    String::class.java,
                    Map::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The required values are checked again here, because a missing id or choicesResponse
            // would otherwise reach the constructor as null. The mask is passed as it stands, and
            // the last argument is the null marker.
            val result = localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                inReplyToMessageId,
                choicesResponseFormat ?: throw Util.missingProperty("content", "choicesResponse", reader),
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

    override fun toJson(writer: JsonWriter, value_: Message.ChoicesResponseMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // This method writes no mask or flag, so absent optional values go out as nulls.
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("inReplyToMessageId")
        nullableStringAdapter.toJson(writer, value_.inReplyToMessageId)
        writer.name("choicesResponse")
        choicesResponseFormatAdapter.toJson(writer, value_.content)
        writer.name("channelAddressIdentifier")
        nullableStringAdapter.toJson(writer, value_.channelAddressIdentifier)
        writer.name("routingAttributes")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.routingAttributes)
        writer.name("isNewMessagingSession")
        nullableBooleanAdapter.toJson(writer, value_.isNewMessagingSession)
        writer.endObject()
    }

    /**
     * The capacity of 52 is 21 + 30 + 1 characters, which is the exact length of the result.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("Message.ChoicesResponseMessage").append(')')
    }
}
