/*
 * Reads a query response from JSON into FetchMibeLorQuery models and writes it back out, with one
 * adapter object for each nested shape. Reading starts at Data, which passes the required "me"
 * object to Me. Me passes its two optional sub-objects to SenseData and SenseAnnualData, and
 * SenseData in turn reads a list of Bucket and an optional Insights. Each fromJson collects values
 * into local variables in whatever order the keys arrive, then builds the model once the loop
 * ends. Each toJson walks the same tree in a fixed field order.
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
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymenex.zego.bffschema.FetchMibeLorQuery
import java.time.OffsetDateTime

/**
 * Converts the driver-score response JSON to FetchMibeLorQuery models and back. Each nested
 * object has its own adapter, combined through obj(), list() and nullable().
 */
public object FetchMibeLorQuery_ResponseAdapter {
  /**
   * Adapter for one range entry: low and high are required numbers and type is a required string,
   * so all three keys must be present.
   */
  public object Bucket : Adapter<FetchMibeLorQuery.Bucket> {
    /**
     * The position of each name here is the number the when branches in fromJson match on.
     * Reordering or inserting a name without changing those branches would store values in the
     * wrong fields, and the same holds for every RESPONSE_NAMES list in this file.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "low",
      "high",
      "type"
    )

    /**
     * Reads the fields of an object whose opening brace was already consumed by the obj() wrapper
     * the caller uses, as SenseData does through Bucket.obj().list(). Keys can arrive in any
     * order, and if a key repeats, the later value overwrites the earlier one.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchMibeLorQuery.Bucket {
      var low: Double? = null
      var high: Double? = null
      var type: String? = null
      while (true) {
        // selectName gives the position of the current key in RESPONSE_NAMES; any other result
        // takes the else branch and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> low = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> high = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A key that never appeared leaves its variable null, so !! throws a NullPointerException.
      // For example, {"low": 10.0, "high": 20.0} with no "type" fails here instead of yielding a
      // Bucket.
      return FetchMibeLorQuery.Bucket(
        low = low!!,
        high = high!!,
        type = type!!
      )
    }

    /**
     * Writes only the name/value pairs, always in the order low, high, type; the braces come from
     * the obj() wrapper, as when reading.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FetchMibeLorQuery.Bucket,
    ) {
      writer.name("low")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.low)
      writer.name("high")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.high)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  public object Data : Adapter<FetchMibeLorQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "me"
    )

    /**
     * This is the root of the response. "me" is required, so a response without it fails at the !!
     * below. Me is read through obj() because Me's own fromJson expects the object to be opened
     * for it.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchMibeLorQuery.Data {
      var me: FetchMibeLorQuery.Me? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> me = Me.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FetchMibeLorQuery.Data(
        me = me!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FetchMibeLorQuery.Data,
    ) {
      writer.name("me")
      Me.obj().toJson(writer, customScalarAdapters, value.me)
    }
  }

  public object Insights : Adapter<FetchMibeLorQuery.Insights> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "accelerationScore",
      "corneringScore",
      "brakingScore"
    )

    /**
     * All three scores are optional: a missing key and an explicit JSON null both end as null, and
     * the model is built with no !! check.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchMibeLorQuery.Insights {
      var accelerationScore: Double? = null
      var corneringScore: Double? = null
      var brakingScore: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> accelerationScore = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> corneringScore = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> brakingScore = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FetchMibeLorQuery.Insights(
        accelerationScore = accelerationScore,
        corneringScore = corneringScore,
        brakingScore = brakingScore
      )
    }

    /**
     * Every field is written even when it is null, as a JSON null. An Insights with all scores
     * null therefore produces an object with three null values rather than an empty object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FetchMibeLorQuery.Insights,
    ) {
      writer.name("accelerationScore")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.accelerationScore)
      writer.name("corneringScore")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.corneringScore)
      writer.name("brakingScore")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.brakingScore)
    }
  }

  public object Me : Adapter<FetchMibeLorQuery.Me> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "senseData",
      "senseAnnualData"
    )

    /**
     * Both sub-objects are optional. nullable() turns a JSON null into null instead of handing it
     * to SenseData or SenseAnnualData, which expect an opened object.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchMibeLorQuery.Me {
      var senseData: FetchMibeLorQuery.SenseData? = null
      var senseAnnualData: FetchMibeLorQuery.SenseAnnualData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> senseData = SenseData.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> senseAnnualData = SenseAnnualData.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // There is no !! here, so Me is built even when neither key was sent; both properties are
      // then null.
      return FetchMibeLorQuery.Me(
        senseData = senseData,
        senseAnnualData = senseAnnualData
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FetchMibeLorQuery.Me,
    ) {
      writer.name("senseData")
      SenseData.obj().nullable().toJson(writer, customScalarAdapters, value.senseData)
      writer.name("senseAnnualData")
      SenseAnnualData.obj().nullable().toJson(writer, customScalarAdapters, value.senseAnnualData)
    }
  }

  /**
   * Annual counterpart of SenseData. Its score is required, whereas SenseData's score is optional,
   * and it carries no buckets or insights.
   */
  public object SenseAnnualData : Adapter<FetchMibeLorQuery.SenseAnnualData> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "score",
      "timeWindowDays",
      "validUntil"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchMibeLorQuery.SenseAnnualData {
      var score: Double? = null
      var timeWindowDays: Int? = null
      var validUntil: OffsetDateTime? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // score uses the non-null DoubleAdapter here, unlike SenseData. Together with the !!
          // below, this means an annual object without a score cannot be read.
          0 -> score = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> timeWindowDays = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // validUntil is parsed with the library's OffsetDateTime adapter, and nullable() maps a
          // JSON null to null.
          2 -> validUntil = JavaOffsetDateTimeAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return FetchMibeLorQuery.SenseAnnualData(
        score = score!!,
        timeWindowDays = timeWindowDays,
        validUntil = validUntil
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FetchMibeLorQuery.SenseAnnualData,
    ) {
      writer.name("score")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.score)
      writer.name("timeWindowDays")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.timeWindowDays)
      writer.name("validUntil")
      JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters,
          value.validUntil)
    }
  }

  /**
   * Holds an optional score and time window, a required list of Bucket, an optional Insights and
   * an optional validUntil.
   */
  public object SenseData : Adapter<FetchMibeLorQuery.SenseData> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "score",
      "timeWindowDays",
      "buckets",
      "insights",
      "validUntil"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchMibeLorQuery.SenseData {
      var score: Double? = null
      var timeWindowDays: Int? = null
      var buckets: List<FetchMibeLorQuery.Bucket>? = null
      var insights: FetchMibeLorQuery.Insights? = null
      var validUntil: OffsetDateTime? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> score = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> timeWindowDays = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes each element's object and list() handles the surrounding array,
          // so Bucket.fromJson only ever sees the fields of one bucket at a time.
          2 -> buckets = Bucket.obj().list().fromJson(reader, customScalarAdapters)
          3 -> insights = Insights.obj().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> validUntil = JavaOffsetDateTimeAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // buckets is the only required field. {"buckets": []} gives a SenseData with an empty list
      // and every other property null, while an object without "buckets" throws at the !!.
      return FetchMibeLorQuery.SenseData(
        score = score,
        timeWindowDays = timeWindowDays,
        buckets = buckets!!,
        insights = insights,
        validUntil = validUntil
      )
    }

    /**
     * Writes the five fields in RESPONSE_NAMES order, and passes nested objects through the same
     * wrappers used for reading, so the output has the shape fromJson expects.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FetchMibeLorQuery.SenseData,
    ) {
      writer.name("score")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.score)
      writer.name("timeWindowDays")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.timeWindowDays)
      writer.name("buckets")
      Bucket.obj().list().toJson(writer, customScalarAdapters, value.buckets)
      writer.name("insights")
      Insights.obj().nullable().toJson(writer, customScalarAdapters, value.insights)
      writer.name("validUntil")
      JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters,
          value.validUntil)
    }
  }
}
