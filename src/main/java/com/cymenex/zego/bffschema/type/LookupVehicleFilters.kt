/*
 * Input filter carrying a required, non-optional registrationNumber string.
 */
package com.cymenex.zego.bffschema.type

data class LookupVehicleFilters(
  val registrationNumber: String,
)
