/*
 * Describes the fields read by the vehicle lookup query: one nullable lookupVehicle root that
 * takes an input argument and returns a vehicle with identity, make and model, technical details
 * and an indicative valuation. The money list nests under the valuation list, which nests under
 * the vehicle list, and each is attached to its parent with selections. Because object properties
 * initialize in declaration order, this bottom-up order has to be kept.
 */
package com.cymenex.zego.bffschema.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

@Suppress("RemoveRedundantQualifierName", "ktlint")
 object LookupVehicleQuerySelections {
  /**
   * Inside a Money object both amount and currency are non-null, even though the Money that holds
   * them may itself be null.
   */
  private val moneySelections: List<CompiledSelection> = run {
    val __value = CompiledField.Builder(
      name = "value",
      type = com.apollographql.apollo3.api.CompiledNotNullType(com.cymenex.zego.bffschema.type.Decimal.type)
    ).build()

    val __currency = CompiledField.Builder(
      name = "currency",
      type = com.apollographql.apollo3.api.CompiledNotNullType(com.cymenex.zego.bffschema.type.GraphQLString.type)
    ).build()

    listOf(__value, __currency)
  }

  private val valuationSelections: List<CompiledSelection> = run {
    // This value is a Money object, not the Decimal value in moneySelections; the same name at two
    // levels is told apart by its position in the tree.
    val __value = CompiledField.Builder(
      name = "value",
      type = com.cymenex.zego.bffschema.type.Money.type
    ).selections(moneySelections).build()

    listOf(__value)
  }

  private val vehicleSelections: List<CompiledSelection> = run {
    // Only vehicleId and registrationNumber are wrapped as non-null; the other 11 of the 13 fields
    // may come back null, so a vehicle with unknown seats yields seats as null.
    val __vehicleId = CompiledField.Builder(
      name = "vehicleId",
      type = com.apollographql.apollo3.api.CompiledNotNullType(com.cymenex.zego.bffschema.type.UUID.type)
    ).build()

    val __make = CompiledField.Builder(
      name = "make",
      type = com.cymenex.zego.bffschema.type.GraphQLString.type
    ).build()

    val __model = CompiledField.Builder(
      name = "model",
      type = com.cymenex.zego.bffschema.type.GraphQLString.type
    ).build()

    val __registrationNumber = CompiledField.Builder(
      name = "registrationNumber",
      type = com.apollographql.apollo3.api.CompiledNotNullType(com.cymenex.zego.bffschema.type.GraphQLString.type)
    ).build()

    val __engineCapacity = CompiledField.Builder(
      name = "engineCapacity",
      type = com.cymenex.zego.bffschema.type.GraphQLInt.type
    ).build()

    val __seats = CompiledField.Builder(
      name = "seats",
      type = com.cymenex.zego.bffschema.type.GraphQLInt.type
    ).build()

    val __yearOfManufacture = CompiledField.Builder(
      name = "yearOfManufacture",
      type = com.cymenex.zego.bffschema.type.GraphQLInt.type
    ).build()

    val __transmission = CompiledField.Builder(
      name = "transmission",
      type = com.cymenex.zego.bffschema.type.TransmissionTypeEnum.type
    ).build()

    // Reaching the currency takes three optional-to-required steps: indicativeValuation may be
    // null, then its value may be null, and only inside Money are value and currency guaranteed.
    val __indicativeValuation = CompiledField.Builder(
      name = "indicativeValuation",
      type = com.cymenex.zego.bffschema.type.Valuation.type
    ).selections(valuationSelections).build()

    val __kind = CompiledField.Builder(
      name = "kind",
      type = com.cymenex.zego.bffschema.type.LookupVehicleKindEnum.type
    ).build()

    val __steering = CompiledField.Builder(
      name = "steering",
      type = com.cymenex.zego.bffschema.type.SteeringKindEnum.type
    ).build()

    val __grossWeight = CompiledField.Builder(
      name = "grossWeight",
      type = com.cymenex.zego.bffschema.type.GraphQLInt.type
    ).build()

    val __imported = CompiledField.Builder(
      name = "imported",
      type = com.cymenex.zego.bffschema.type.GraphQLBoolean.type
    ).build()

    listOf(__vehicleId, __make, __model, __registrationNumber, __engineCapacity, __seats, __yearOfManufacture, __transmission, __indicativeValuation, __kind, __steering, __grossWeight, __imported)
  }

  /**
   * The root type has no not-null wrapper, so a lookup that finds nothing may return null for the
   * whole vehicle.
   */
  val __root: List<CompiledSelection> = listOf( CompiledField.Builder(
      name = "lookupVehicle",
      type = com.cymenex.zego.bffschema.type.LookupVehicleData.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = com.apollographql.apollo3.api.CompiledVariable("input")
      ).build()
    )
    )
    .selections(vehicleSelections).build(),)
}
