/*
 * Writes the variables of AcceptMTAQuoteMutation as a single "input" entry. Reading variables back
 * is refused.
 */
package com.cymenex.zego.bffschema.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymenex.zego.bffschema.AcceptMTAQuoteMutation
import com.cymenex.zego.bffschema.type.adapter.AcceptMtaQuoteInput_InputAdapter

public object AcceptMTAQuoteMutation_VariablesAdapter : Adapter<AcceptMTAQuoteMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptMTAQuoteMutation {
    // Parsing variables from JSON always throws, so this adapter works only in the writing
    // direction.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AcceptMTAQuoteMutation,
  ) {
    writer.name("input")
    // obj() makes the input adapter write its fields as a JSON object under the "input" name.
    AcceptMtaQuoteInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
