/*
 * Reads and writes ChoicesFormat.QuickRepliesFormat as a JSON object holding optionItems and text.
 * The parsing and writing rules are the same as for the displayable-options adapter; only the
 * resulting type differs. fromJson collects both fields in local variables while it walks the
 * object, then builds the instance once the object is closed.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChoicesFormat_QuickRepliesFormatJsonAdapter(moshi: Moshi) :
  JsonAdapter<ChoicesFormat.QuickRepliesFormat>() {

  private val options: JsonReader.Options = JsonReader.Options.of("optionItems", "text")

  /**
   * Resolved once, when the adapter is built; if the given Moshi has no adapter for the element
   * type, construction fails.
   */
  private val listOfTypedOptionItemAdapter: JsonAdapter<List<OptionItem.TypedOptionItem>> = moshi.adapter(
    Types.newParameterizedType(
      List::class.java,
      OptionItem.TypedOptionItem::class.java
    ),
    emptySet(),
    "optionItems"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    emptySet(),
    "text"
  )

  override fun fromJson(reader: JsonReader): ChoicesFormat.QuickRepliesFormat {
    var optionItems: List<OptionItem.TypedOptionItem>? = null
    var text: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A null from the delegate means the JSON value was literally null, which this field does
        // not accept.
        0 -> optionItems = this.listOfTypedOptionItemAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("optionItems", "optionItems", reader)
        1 -> text = this.stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("text", "text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Validation happens here, after endObject, so an object lacking text fails even when
    // optionItems was read.
    return ChoicesFormat.QuickRepliesFormat(
      optionItems = optionItems
        ?: throw Util.missingProperty("optionItems", "optionItems", reader),
      text = text
        ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ChoicesFormat.QuickRepliesFormat?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Fields are always written in the same order, optionItems then text, whatever order they
    // arrived in.
    writer.beginObject()
    writer.name("optionItems")
    this.listOfTypedOptionItemAdapter.toJson(writer, value.optionItems)
    writer.name("text")
    this.stringAdapter.toJson(writer, value.text)
    writer.endObject()
  }

  override fun toString(): String {
    // 54 = 21 for "GeneratedJsonAdapter(" + 32 for the type name + 1 for ")".
    return buildString(54) {
      append("GeneratedJsonAdapter(")
      append("ChoicesFormat.QuickRepliesFormat")
      append(')')
    }
  }
}
