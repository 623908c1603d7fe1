/*
 * Writes a MoneyInput as two keys, value through BigDecimalAdapter and currency as a string;
 * fromJson always throws because this input type is only written.
 */
package com.cymenex.zego.bffschema.type.adapter

import com.apollographql.apollo3.adapter.BigDecimalAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymenex.zego.bffschema.type.MoneyInput

object MoneyInput_InputAdapter : Adapter<MoneyInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoneyInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MoneyInput,
  ) {
    // Each name call must be followed by exactly one adapter write; swapping the two pairs only
    // reorders the keys.
    writer.name("value")
    BigDecimalAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("currency")
    StringAdapter.toJson(writer, customScalarAdapters, value.currency)
  }
}
