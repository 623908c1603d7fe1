/*
 * Serializes a VehicleInput as the fields of a JSON object in a GraphQL request, and refuses to
 * read one back. The required fields are always written in a fixed order. Each is handed to a
 * scalar, enum, date or nested MoneyInput adapter. Each Optional field is written only when it is
 * Optional.Present, so an Absent field is left out of the object rather than sent as null.
 */
package com.cymenex.zego.bffschema.type.adapter

import com.apollographql.apollo3.adapter.JavaLocalDateAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.cymenex.zego.bffschema.type.VehicleInput

object VehicleInput_InputAdapter : Adapter<VehicleInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleInput {
    // Any call throws, because this adapter only writes.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VehicleInput,
  ) {
    // No beginObject or endObject is written here. A wrapper such as obj(), as used for MoneyInput
    // below, adds the braces around an input adapter's fields.
    writer.name("registrationNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.registrationNumber)

    writer.name("engineCapacity")
    IntAdapter.toJson(writer, customScalarAdapters, value.engineCapacity)

    writer.name("transmission")
    TransmissionTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.transmission)

    writer.name("ownerKind")
    OwnerTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.ownerKind)

    writer.name("seats")
    IntAdapter.toJson(writer, customScalarAdapters, value.seats)

    writer.name("indicativeValuation")
    // obj() nests the money fields in their own JSON object under indicativeValuation.
    MoneyInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.indicativeValuation)

    writer.name("purchaseDate")
    // The LocalDate is written as a date string through the java.time adapter.
    JavaLocalDateAdapter.toJson(writer, customScalarAdapters, value.purchaseDate)

    // present() unwraps Optional.Present, so Present(null) still writes the name followed by JSON
    // null. Only Absent omits the key.
    if (value.isCamInstalled is Optional.Present) {
      writer.name("isCamInstalled")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.isCamInstalled)
    }

    if (value.registeredKeeper is Optional.Present) {
      writer.name("registeredKeeper")
      (OwnerTypeEnum_ResponseAdapter.nullable()).present().toJson(writer, customScalarAdapters,
          value.registeredKeeper)
    }

    if (value.imported is Optional.Present) {
      writer.name("imported")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.imported)
    }

    if (value.steering is Optional.Present) {
      writer.name("steering")
      (SteeringKindEnum_ResponseAdapter.nullable()).present().toJson(writer, customScalarAdapters,
          value.steering)
    }

    if (value.grossWeight is Optional.Present) {
      writer.name("grossWeight")
      // grossWeight follows the same rule: Present(null) writes null and Absent writes nothing.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.grossWeight)
    }

    if (value.vanBodyType is Optional.Present) {
      writer.name("vanBodyType")
      (VanBodyTypeEnum_ResponseAdapter.nullable()).present().toJson(writer, customScalarAdapters,
          value.vanBodyType)
    }

    if (value.hasInternalRacking is Optional.Present) {
      writer.name("hasInternalRacking")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.hasInternalRacking)
    }
  }
}
