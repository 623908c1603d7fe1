/*
 * Writes the variables of FetchScoreHistoryQuery as a single "input" field and hands its content
 * to SenseScoreHistoryInput_InputAdapter. The adapter supports writing only.
 */
package com.cymenex.zego.bffschema.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymenex.zego.bffschema.FetchScoreHistoryQuery
import com.cymenex.zego.bffschema.type.adapter.SenseScoreHistoryInput_InputAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier")
public object FetchScoreHistoryQuery_VariablesAdapter :
    Adapter<FetchScoreHistoryQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FetchScoreHistoryQuery {
    // Every call throws IllegalStateException, so this adapter can only be used for writing
    // variables.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FetchScoreHistoryQuery,
  ) {
    writer.name("input")
    // The whole of value.input goes to the input adapter, and obj() opens and closes the nested
    // JSON object around its fields.
    SenseScoreHistoryInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
