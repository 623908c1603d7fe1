/*
 * Serializes the create-MTA-quote input to JSON: policyId is always written through AnyAdapter,
 * then shouldUsePclLogic, address and vehicle follow in that order, each only if it was explicitly
 * set. The nested address and vehicle objects are handed to their own input adapters, so those
 * adapters' field rules apply inside them. Parsing is refused.
 */
package com.cymenex.zego.bffschema.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.PresentAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymenex.zego.bffschema.type.CreateMtaQuoteInput

object CreateMtaQuoteInput_InputAdapter : Adapter<CreateMtaQuoteInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMtaQuoteInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateMtaQuoteInput,
  ) {
    writer.name("policyId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.policyId)
    // Each optional field follows one rule: Absent skips the key, while Present writes it even
    // when the wrapped value is null.
    if (value.shouldUsePclLogic is Optional.Present) {
      writer.name("shouldUsePclLogic")
      PresentAdapter(NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.shouldUsePclLogic)
    }
    if (value.address is Optional.Present) {
      writer.name("address")
      // obj() wraps the address adapter so its fields land inside their own JSON object, and
      // NullableAdapter writes a Present(null) as JSON null without calling it.
      PresentAdapter(NullableAdapter(AddressInput_InputAdapter.obj())).toJson(writer, customScalarAdapters, value.address)
    }
    if (value.vehicle is Optional.Present) {
      writer.name("vehicle")
      PresentAdapter(NullableAdapter(VehicleInput_InputAdapter.obj())).toJson(writer, customScalarAdapters, value.vehicle)
    }
  }
}
