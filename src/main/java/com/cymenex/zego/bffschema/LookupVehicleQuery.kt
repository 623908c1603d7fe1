/*
 * Defines a GraphQL query for the Apollo Kotlin runtime that looks up one vehicle from a
 * LookupVehicleInput. The runtime takes the id, name and query text from the companion constants
 * and writes the input variable through the variables adapter. It then parses the JSON reply with
 * the response adapter into the nested Data, LookupVehicle, IndicativeValuation and Value classes.
 */
package com.cymenex.zego.bffschema

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymenex.zego.bffschema.adapter.LookupVehicleQuery_ResponseAdapter
import com.cymenex.zego.bffschema.adapter.LookupVehicleQuery_VariablesAdapter
import com.cymenex.zego.bffschema.selections.LookupVehicleQuerySelections
import com.cymenex.zego.bffschema.type.LookupVehicleInput
import com.cymenex.zego.bffschema.type.LookupVehicleKindEnum
import com.cymenex.zego.bffschema.type.SteeringKindEnum
import com.cymenex.zego.bffschema.type.TransmissionTypeEnum
import java.math.BigDecimal

/**
 * Looks up a vehicle for the given input.
 */
data class LookupVehicleQuery(
  val input: LookupVehicleInput,
) : Query<LookupVehicleQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    // The whole query object is passed in, so the adapter reads its input property and writes it
    // as the input variable.
    LookupVehicleQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads a whole JSON object.
   */
  public override fun adapter(): Adapter<Data> = LookupVehicleQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField {
    // The root field is named "data" and typed as the schema's Query type. Its selections come
    // from LookupVehicleQuerySelections, so they must match the fields named in
    // OPERATION_DOCUMENT.
    val _queryType = com.cymenex.zego.bffschema.type.Query.type
    val _field = CompiledField.Builder(
        name = "data", 
        type = _queryType
      
    ) 
    .selections(LookupVehicleQuerySelections.__root)
    
    .build()
    return _field
  }

  /**
   * lookupVehicle is null whenever the response carries null for that field.
   */
  data class Data(
    val lookupVehicle: LookupVehicle?,
  ) : Query.Data

  /**
   * Only vehicleId and registrationNumber are non-null. vehicleId is typed Any, so callers must
   * check its runtime type.
   */
  data class LookupVehicle(
    val vehicleId: Any,
    val make: String?,
    val model: String?,
    val registrationNumber: String,
    val engineCapacity: Int?,
    val seats: Int?,
    val yearOfManufacture: Int?,
    val transmission: TransmissionTypeEnum?,
    val indicativeValuation: IndicativeValuation?,
    val kind: LookupVehicleKindEnum?,
    val steering: SteeringKindEnum?,
    val grossWeight: Int?,
    /**
     * Whether the vehicle is imported
     */
    val imported: Boolean?,
  )

  data class IndicativeValuation(
    val value: Value?,
  )

  /**
   * Both the amount and the currency are required whenever a Value is present.
   */
  data class Value(
    val value: BigDecimal,
    val currency: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "1a7b291c9266f87ee05b0edcd47ad261349fa291dffee1d700e1419cf3242fe0"

    /**
     * The getter builds this string on each access. The fields it requests are the ones the
     * response adapter and the data classes expect.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query LookupVehicleQuery(\$input: LookupVehicleInput!) { lookupVehicle(input: \$input) { vehicleId make model registrationNumber engineCapacity seats yearOfManufacture transmission indicativeValuation { value { value currency } } kind steering grossWeight imported } }"

    const val OPERATION_NAME: String = "LookupVehicleQuery"
  }
}
