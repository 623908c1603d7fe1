/*
 * Converts ChoicesFormat.DisplayableOptionsFormat to and from a JSON object with the keys
 * optionItems and text. The list goes through a Moshi adapter for OptionItem.TypedOptionItem
 * elements and the string through Moshi's String adapter. Both adapters are looked up once, in the
 * constructor, and reused on every call. Reading accepts the keys in any order and skips unknown
 * ones, but fails if either key is absent or null.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChoicesFormat_DisplayableOptionsFormatJsonAdapter(moshi: Moshi) :
  JsonAdapter<ChoicesFormat.DisplayableOptionsFormat>() {

  /**
   * The order of the names sets the indexes: selectName gives 0 for optionItems and 1 for text,
   * which the branches in fromJson rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("optionItems", "text")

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

  override fun fromJson(reader: JsonReader): ChoicesFormat.DisplayableOptionsFormat {
    var optionItems: List<OptionItem.TypedOptionItem>? = null
    var text: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // If a key appears twice, the later value overwrites the earlier one.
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
    // An absent key is reported only here, after the object is fully read. A key present with JSON
    // null fails earlier, inside the loop.
    return ChoicesFormat.DisplayableOptionsFormat(
      optionItems = optionItems
        ?: throw Util.missingProperty("optionItems", "optionItems", reader),
      text = text
        ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ChoicesFormat.DisplayableOptionsFormat?) {
    // A bare null is rejected, not written as JSON null; nullable values need nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("optionItems")
    this.listOfTypedOptionItemAdapter.toJson(writer, value.optionItems)
    writer.name("text")
    this.stringAdapter.toJson(writer, value.text)
    writer.endObject()
  }

  override fun toString(): String {
    // Capacity 60 is the exact length: 21 characters for the prefix, 38 for the type name and 1
    // for the closing parenthesis.
    return buildString(60) {
      append("GeneratedJsonAdapter(")
      append("ChoicesFormat.DisplayableOptionsFormat")
      append(')')
    }
  }
}
