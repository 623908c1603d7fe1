/*
 * Wraps a required SenseScoreHistoryFilters value as this input's single field.
 */
package com.cymenex.zego.bffschema.type

data class SenseScoreHistoryInput(
  val filter: SenseScoreHistoryFilters,
)
