/*
 * Serializes a SenseScoreHistoryInput by writing its filter key and handing the nested value to
 * SenseScoreHistoryFilters_InputAdapter, which in turn delegates dateRange; fromJson always throws
 * since input types are write-only.
 */
package com.cymenex.zego.bffschema.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymenex.zego.bffschema.type.SenseScoreHistoryInput

object SenseScoreHistoryInput_InputAdapter : Adapter<SenseScoreHistoryInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SenseScoreHistoryInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SenseScoreHistoryInput,
  ) {
    writer.name("filter")
    // Wrapping with obj() makes filter an object rather than loose keys in the parent.
    SenseScoreHistoryFilters_InputAdapter.obj().toJson(writer, customScalarAdapters, value.filter)
  }
}
