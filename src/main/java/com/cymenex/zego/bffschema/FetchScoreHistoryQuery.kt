/*
 * Defines a GraphQL query that takes one non-null SenseScoreHistoryInput and reads the list of
 * scores at `me.senseScoreHistory`. serializeVariables passes the query object to a variables
 * adapter. adapter() decodes the response into Data, and rootField() gives the selection tree
 * under `data`.
 */
package com.cymenex.zego.bffschema

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymenex.zego.bffschema.adapter.FetchScoreHistoryQuery_ResponseAdapter
import com.cymenex.zego.bffschema.adapter.FetchScoreHistoryQuery_VariablesAdapter
import com.cymenex.zego.bffschema.selections.FetchScoreHistoryQuerySelections
import com.cymenex.zego.bffschema.type.SenseScoreHistoryInput
import java.time.OffsetDateTime

/**
 * As a data class, equals and hashCode compare `input`, so queries with equal inputs are treated
 * as the same request.
 */
data class FetchScoreHistoryQuery(
  val input: SenseScoreHistoryInput
) : Query<FetchScoreHistoryQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The adapter writes the `input` variable that the document declares as
    // `SenseScoreHistoryInput!`, matching the non-null property.
    FetchScoreHistoryQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = FetchScoreHistoryQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = com.cymenex.zego.bffschema.type.Query.type
      )
      .selections(FetchScoreHistoryQuerySelections.__root)
      .build()

  data class Data(
    val me: Me
  ) : Query.Data

  /**
   * A null list and an empty list are distinct results; the entries themselves are never null.
   */
  data class Me(
    val senseScoreHistory: List<SenseScoreHistory>?
  )

  /**
   * All three fields are non-null, so each entry always carries a score and both timestamps.
   */
  data class SenseScoreHistory(
    val score: Double,
    val asAt: OffsetDateTime,
    val validUntil: OffsetDateTime
  )

  companion object {
    /**
     * The minimized GraphQL document.
     * The un-minimized version is:
     *
     * query fetchScoreHistory($input: SenseScoreHistoryInput!) {
     *   me {
     *     senseScoreHistory(input: $input) {
     *       score
     *       asAt
     *       validUntil
     *     }
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = "query fetchScoreHistory(\$input: SenseScoreHistoryInput!) { me { senseScoreHistory(input: \$input) { score asAt validUntil } } }"

    const val OPERATION_ID: String = "7039b73f8dbba7fc0c724a38ce73698e5a7db4d9e36188cba1b08f2d604dc171"

    /**
     * Must match the name after `query` in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "fetchScoreHistory"
  }
}
