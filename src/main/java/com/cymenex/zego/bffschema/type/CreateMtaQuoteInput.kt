/*
 * Input object in which policyId is required, while the three Optional fields default to Absent
 * and are left out unless set.
 */
package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.Optional

data class CreateMtaQuoteInput(
  val policyId: Any,
  val shouldUsePclLogic: Optional<Boolean?> = Optional.Absent,
  val address: Optional<AddressInput?> = Optional.Absent,
  val vehicle: Optional<VehicleInput?> = Optional.Absent,
)
