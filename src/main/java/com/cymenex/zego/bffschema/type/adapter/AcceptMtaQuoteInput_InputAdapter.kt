/*
 * Writes an accept-MTA-quote input as JSON, emitting policyId and then quoteId through AnyAdapter,
 * which picks the JSON form from each value's runtime type.
 */
package com.cymenex.zego.bffschema.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymenex.zego.bffschema.type.AcceptMtaQuoteInput

object AcceptMtaQuoteInput_InputAdapter : Adapter<AcceptMtaQuoteInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptMtaQuoteInput {
    // Input objects are only ever sent, so any attempt to parse one from a response fails here at
    // once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AcceptMtaQuoteInput,
  ) {
    writer.name("policyId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.policyId)
    writer.name("quoteId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.quoteId)
  }
}
