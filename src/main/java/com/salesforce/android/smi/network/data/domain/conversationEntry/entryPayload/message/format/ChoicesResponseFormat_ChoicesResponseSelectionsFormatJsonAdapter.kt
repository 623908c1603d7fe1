/*
 * Serializes ChoicesResponseFormat.ChoicesResponseSelectionsFormat as a JSON object whose only key
 * is selectedOptions. Each list element is handled by a Moshi adapter for
 * OptionItem.SelectionsOptionItem. formatType is not read or written: the class fixes it to
 * Selections itself. Unknown keys are skipped on input. A missing or null selectedOptions is an
 * error, while an empty array is accepted.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChoicesResponseFormat_ChoicesResponseSelectionsFormatJsonAdapter(moshi: Moshi) :
  JsonAdapter<ChoicesResponseFormat.ChoicesResponseSelectionsFormat>() {

  /**
   * There is a single name at index 0, so any other key makes selectName return -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("selectedOptions")

  private val listOfSelectionsOptionItemAdapter: JsonAdapter<List<OptionItem.SelectionsOptionItem>> = moshi.adapter(
    Types.newParameterizedType(
      List::class.java,
      OptionItem.SelectionsOptionItem::class.java
    ),
    emptySet(),
    "selectedOptions"
  )

  override fun fromJson(reader: JsonReader): ChoicesResponseFormat.ChoicesResponseSelectionsFormat {
    var selectedOptions: List<OptionItem.SelectionsOptionItem>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // When selectedOptions repeats, the last value read is kept.
        0 -> selectedOptions = this.listOfSelectionsOptionItemAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("selectedOptions", "selectedOptions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The check happens after the whole object is consumed, so the missing-property error comes
    // after all other keys have been read.
    return ChoicesResponseFormat.ChoicesResponseSelectionsFormat(
      selectedOptions = selectedOptions
        ?: throw Util.missingProperty("selectedOptions", "selectedOptions", reader)
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value: ChoicesResponseFormat.ChoicesResponseSelectionsFormat?
  ) {
    if (value == null) {
      // Callers that may pass null must wrap the adapter with nullSafe() first.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("selectedOptions")
    // The list is passed on as it is; writing each element's form is left to the element adapter.
    this.listOfSelectionsOptionItemAdapter.toJson(writer, value.selectedOptions)
    writer.endObject()
  }

  override fun toString(): String {
    // Capacity 75 = 21 (prefix) + 53 (qualified type name) + 1 (closing parenthesis).
    return buildString(75) {
      append("GeneratedJsonAdapter(")
      append("ChoicesResponseFormat.ChoicesResponseSelectionsFormat")
      append(')')
    }
  }
}
