/*
 * Holds one required date-range filter, with data-class equality and copy.
 */
package com.cymenex.zego.bffschema.type

data class SenseScoreHistoryFilters(
  val dateRange: DateRangeFilter,
)
