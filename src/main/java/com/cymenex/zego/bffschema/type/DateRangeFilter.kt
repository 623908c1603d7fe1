/*
 * Holds two optional LocalDate bounds, gte and lte, left Absent unless set.
 */
package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.Optional
import java.time.LocalDate

data class DateRangeFilter(
  val gte: Optional<LocalDate?> = Optional.Absent,
  val lte: Optional<LocalDate?> = Optional.Absent,
)
