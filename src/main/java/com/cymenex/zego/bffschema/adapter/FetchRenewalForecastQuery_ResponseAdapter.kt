/*
 * Reads and writes the renewal forecast response as a chain of nested adapters: Data requires
 * "me", Me holds an optional senseData, SenseData holds an optional renewalForecast, and
 * RenewalForecast holds an optional NextBucket. Each fromJson loops over the keys of one object
 * and stores each value by its position in RESPONSE_NAMES. It then constructs the model after the
 * loop, applying !! to the fields the model requires. Each toJson writes every field, nulls
 * included, in RESPONSE_NAMES order. A null at any optional level means nothing below it is read
 * or written.
 */
package com.cymenex.zego.bffschema.adapter

import com.apollographql.apollo3.adapter.JavaOffsetDateTimeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymenex.zego.bffschema.FetchRenewalForecastQuery
import java.time.OffsetDateTime

public object FetchRenewalForecastQuery_ResponseAdapter {
  public object Data : Adapter<FetchRenewalForecastQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "me"
    )

    /**
     * This has the same shape as FetchMibeLorQuery's Data but a different Me. "me" is required, so
     * a missing key throws at the !!.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchRenewalForecastQuery.Data {
      var me: FetchRenewalForecastQuery.Me? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the braces of the "me" object around Me.fromJson.
          0 -> me = Me.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FetchRenewalForecastQuery.Data(
        me = me!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FetchRenewalForecastQuery.Data,
    ) {
      writer.name("me")
      Me.obj().toJson(writer, customScalarAdapters, value.me)
    }
  }

  public object Me : Adapter<FetchRenewalForecastQuery.Me> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "senseData"
    )

    /**
     * senseData may be absent or a JSON null. Either way Me is still built, with senseData null,
     * so a response without sense data still reads successfully.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchRenewalForecastQuery.Me {
      var senseData: FetchRenewalForecastQuery.SenseData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> senseData = SenseData.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return FetchRenewalForecastQuery.Me(
        senseData = senseData
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FetchRenewalForecastQuery.Me,
    ) {
      writer.name("senseData")
      SenseData.obj().nullable().toJson(writer, customScalarAdapters, value.senseData)
    }
  }

  /**
   * Same fields as FetchMibeLorQuery's Bucket, but a separate type with its own adapter, so
   * values of one cannot be passed to the other.
   */
  public object NextBucket : Adapter<FetchRenewalForecastQuery.NextBucket> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "low",
      "high",
      "type"
    )

    /**
     * All three keys are required, as in Bucket, and a repeated key keeps its last value.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchRenewalForecastQuery.NextBucket {
      var low: Double? = null
      var high: Double? = null
      var type: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> low = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> high = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FetchRenewalForecastQuery.NextBucket(
        low = low!!,
        high = high!!,
        type = type!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FetchRenewalForecastQuery.NextBucket,
    ) {
      writer.name("low")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.low)
      writer.name("high")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.high)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * The two timestamps and score are required; nextBucket, improveScoreBy and both savings
   * percentages are optional.
   */
  public object RenewalForecast : Adapter<FetchRenewalForecastQuery.RenewalForecast> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "policyStartAt",
      "renewalFromTime",
      "nextBucket",
      "improveScoreBy",
      "currentSavingsPercent",
      "projectedSavingsPercent",
      "score"
    )

    /**
     * The locals are declared in a different order from RESPONSE_NAMES, which does not matter.
     * Branch numbers follow RESPONSE_NAMES, so score is branch 6 even though it is declared first.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchRenewalForecastQuery.RenewalForecast {
      var score: Double? = null
      var policyStartAt: OffsetDateTime? = null
      var renewalFromTime: OffsetDateTime? = null
      var nextBucket: FetchRenewalForecastQuery.NextBucket? = null
      var improveScoreBy: Double? = null
      var currentSavingsPercent: Int? = null
      var projectedSavingsPercent: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // policyStartAt and renewalFromTime are read without nullable(), unlike validUntil in
          // the other query's adapters, and the model requires both via !!.
          0 -> policyStartAt = JavaOffsetDateTimeAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> renewalFromTime = JavaOffsetDateTimeAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> nextBucket = NextBucket.obj().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> improveScoreBy = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          // Savings percentages are read as integers, whereas improveScoreBy and score are
          // doubles.
          4 -> currentSavingsPercent = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> projectedSavingsPercent = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          6 -> score = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Suppose an object has only policyStartAt, renewalFromTime and score. It gives a
      // RenewalForecast with nextBucket, improveScoreBy and both percentages null. Dropping score
      // instead throws a NullPointerException here.
      return FetchRenewalForecastQuery.RenewalForecast(
        policyStartAt = policyStartAt!!,
        renewalFromTime = renewalFromTime!!,
        nextBucket = nextBucket,
        improveScoreBy = improveScoreBy,
        currentSavingsPercent = currentSavingsPercent,
        projectedSavingsPercent = projectedSavingsPercent,
        score = score!!
      )
    }

    /**
     * Output order follows RESPONSE_NAMES, so score is written last even though it is declared
     * first in fromJson.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FetchRenewalForecastQuery.RenewalForecast,
    ) {
      writer.name("policyStartAt")
      JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.policyStartAt)
      writer.name("renewalFromTime")
      JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters,
          value.renewalFromTime)
      writer.name("nextBucket")
      NextBucket.obj().nullable().toJson(writer, customScalarAdapters, value.nextBucket)
      writer.name("improveScoreBy")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.improveScoreBy)
      writer.name("currentSavingsPercent")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.currentSavingsPercent)
      writer.name("projectedSavingsPercent")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.projectedSavingsPercent)
      writer.name("score")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.score)
    }
  }

  public object SenseData : Adapter<FetchRenewalForecastQuery.SenseData> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "renewalForecast"
    )

    /**
     * renewalForecast is optional, and a JSON null and a missing key both give a SenseData whose
     * renewalForecast is null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchRenewalForecastQuery.SenseData {
      var renewalForecast: FetchRenewalForecastQuery.RenewalForecast? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> renewalForecast = RenewalForecast.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return FetchRenewalForecastQuery.SenseData(
        renewalForecast = renewalForecast
      )
    }

    /**
     * nullable() writes a JSON null when there is no forecast, so the "renewalForecast" key is
     * always present in the output.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FetchRenewalForecastQuery.SenseData,
    ) {
      writer.name("renewalForecast")
      RenewalForecast.obj().nullable().toJson(writer, customScalarAdapters,
          value.renewalForecast)
    }
  }
}
