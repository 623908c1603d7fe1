/*
 * Input wrapping the required LookupVehicleFilters under the field filter.
 */
package com.cymenex.zego.bffschema.type

data class LookupVehicleInput(
  val filter: LookupVehicleFilters,
)
