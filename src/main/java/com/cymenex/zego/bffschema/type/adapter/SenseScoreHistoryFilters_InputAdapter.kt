/*
 * Writes SenseScoreHistoryFilters as an object holding one dateRange key, whose contents come from
 * DateRangeFilter_InputAdapter; fromJson always throws because this input type is only sent, never
 * parsed.
 */
package com.cymenex.zego.bffschema.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymenex.zego.bffschema.type.SenseScoreHistoryFilters

object SenseScoreHistoryFilters_InputAdapter : Adapter<SenseScoreHistoryFilters> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SenseScoreHistoryFilters {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SenseScoreHistoryFilters,
  ) {
    writer.name("dateRange")
    // obj() puts the date range fields inside a nested object of their own under dateRange.
    DateRangeFilter_InputAdapter.obj().toJson(writer, customScalarAdapters, value.dateRange)
  }
}
