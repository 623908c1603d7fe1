/*
 * Converts the JSON response of FetchScoreHistoryQuery into its Data, Me and SenseScoreHistory
 * objects, and back again. Data reads the required "me" object through Me. Me reads an optional
 * array, and SenseScoreHistory reads each item of it, so both parsing and writing go down from
 * Data to Me to each history entry. Each fromJson stores fields in local nulls inside a selectName
 * loop and builds the result only after the loop ends, so key order in the input does not matter.
 * Each toJson writes its keys in a fixed order.
 */
package com.cymenex.zego.bffschema.adapter

import com.apollographql.apollo3.adapter.JavaOffsetDateTimeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.NullableAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymenex.zego.bffschema.FetchScoreHistoryQuery
import java.time.OffsetDateTime

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier")
public object FetchScoreHistoryQuery_ResponseAdapter {
  public object Data : Adapter<FetchScoreHistoryQuery.Data> {
    /**
     * selectName returns a position in this list, so the order of names here must match the
     * numbered branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("me")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchScoreHistoryQuery.Data {
      var _me: FetchScoreHistoryQuery.Me? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the Me adapter so the nested JSON object is opened and closed around its
          // fields.
          0 -> _me = Me.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response has no "me" key, _me stays null and the !! throws rather than building a
      // partial Data.
      return FetchScoreHistoryQuery.Data(
        me = _me!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchScoreHistoryQuery.Data,
    ) {
      writer.name("me")
      Me.obj().toJson(writer, customScalarAdapters, value.me)
    }
  }

  public object Me : Adapter<FetchScoreHistoryQuery.Me> {
    public val RESPONSE_NAMES: List<String> = listOf("senseScoreHistory")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchScoreHistoryQuery.Me {
      var _senseScoreHistory: List<FetchScoreHistoryQuery.SenseScoreHistory>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list is nullable: a JSON null or a missing key both leave senseScoreHistory null,
          // and an empty array gives an empty list. Each array element is read as an object by
          // SenseScoreHistory.
          0 -> _senseScoreHistory = NullableAdapter(ListAdapter(SenseScoreHistory.obj())).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return FetchScoreHistoryQuery.Me(
        senseScoreHistory = _senseScoreHistory
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchScoreHistoryQuery.Me,
    ) {
      writer.name("senseScoreHistory")
      NullableAdapter(ListAdapter(SenseScoreHistory.obj())).toJson(writer, customScalarAdapters,
          value.senseScoreHistory)
    }
  }

  public object SenseScoreHistory : Adapter<FetchScoreHistoryQuery.SenseScoreHistory> {
    /**
     * Indexes 0, 1 and 2 map to score, asAt and validUntil in the when below. Reordering this list
     * without changing the branches would put values in the wrong field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("score", "asAt", "validUntil")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchScoreHistoryQuery.SenseScoreHistory {
      var _score: Double? = null
      var _asAt: OffsetDateTime? = null
      var _validUntil: OffsetDateTime? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _score = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _asAt = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
          2 -> _validUntil = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required. An entry that lacks any of score, asAt or validUntil makes
      // the matching !! throw, so one incomplete element fails the whole list.
      return FetchScoreHistoryQuery.SenseScoreHistory(
        score = _score!!,
        asAt = _asAt!!,
        validUntil = _validUntil!!
      )
    }

    /**
     * Writes the keys in the order score, asAt, validUntil, whatever order they were read in. The
     * surrounding object is opened and closed by the obj() wrapper used in Me.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchScoreHistoryQuery.SenseScoreHistory,
    ) {
      writer.name("score")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.score)
      writer.name("asAt")
      JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.asAt)
      writer.name("validUntil")
      JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.validUntil)
    }
  }
}
