/*
 * Writes a date-range filter as JSON, emitting the gte and lte bounds only when each was
 * explicitly set, so a filter may carry one bound or both; with both Absent the object has no
 * fields. Parsing is refused.
 */
package com.cymenex.zego.bffschema.type.adapter

import com.apollographql.apollo3.adapter.JavaLocalDateAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.PresentAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymenex.zego.bffschema.type.DateRangeFilter

object DateRangeFilter_InputAdapter : Adapter<DateRangeFilter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateRangeFilter {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DateRangeFilter,
  ) {
    if (value.gte is Optional.Present) {
      writer.name("gte")
      // NullableAdapter writes a Present(null) bound as JSON null and hands a real LocalDate on to
      // JavaLocalDateAdapter.
      PresentAdapter(NullableAdapter(JavaLocalDateAdapter)).toJson(writer, customScalarAdapters, value.gte)
    }
    if (value.lte is Optional.Present) {
      writer.name("lte")
      PresentAdapter(NullableAdapter(JavaLocalDateAdapter)).toJson(writer, customScalarAdapters, value.lte)
    }
  }
}
