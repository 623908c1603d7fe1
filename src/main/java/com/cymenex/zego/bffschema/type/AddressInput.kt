/*
 * Address input object in which line2 defaults to Optional.Absent, so it is left out unless set.
 */
package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.Optional

data class AddressInput(
  val city: String,
  val postalCode: String,
  val line1: String,
  val line2: Optional<String?> = Optional.Absent,
)
