/*
 * Defines a GraphQL query with no variables that reads the current user's renewal forecast at
 * `me.senseData.renewalForecast`, along with the Kotlin classes the response is parsed into. The
 * Apollo runtime builds the request from document(), name() and id(). It then decodes the JSON
 * reply into Data through adapter(). rootField() supplies the selection tree under the `data`
 * root. The nested classes mirror the query's selection set one level per class. Nullable
 * properties mark the levels and values the response may leave out.
 */
package com.cymenex.zego.bffschema

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymenex.zego.bffschema.adapter.FetchRenewalForecastQuery_ResponseAdapter
import com.cymenex.zego.bffschema.selections.FetchRenewalForecastQuerySelections
import java.time.OffsetDateTime

class FetchRenewalForecastQuery : Query<FetchRenewalForecastQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * The operation declares no variables, so nothing is written and the body stays empty.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = FetchRenewalForecastQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = com.cymenex.zego.bffschema.type.Query.type
      )
      .selections(FetchRenewalForecastQuerySelections.__root)
      .build()

  /**
   * With no properties, every instance describes the same request, so any two are equal; hashCode
   * uses the class's hash to stay consistent with that.
   */
  override fun equals(other: Any?): Boolean = other is FetchRenewalForecastQuery

  override fun hashCode(): Int = FetchRenewalForecastQuery::class.hashCode()

  /**
   * Only `me` is non-null; `senseData` and `renewalForecast` can each be null, so callers must
   * check both before reading any forecast value.
   */
  data class Data(
    val me: Me
  ) : Query.Data

  data class Me(
    val senseData: SenseData?
  )

  data class SenseData(
    val renewalForecast: RenewalForecast?
  )

  /**
   * Only `policyStartAt`, `renewalFromTime` and `score` are guaranteed; the other four fields may
   * be null.
   */
  data class RenewalForecast(
    val policyStartAt: OffsetDateTime,
    val renewalFromTime: OffsetDateTime,
    val nextBucket: NextBucket?,
    val improveScoreBy: Double?,
    val currentSavingsPercent: Int?,
    val projectedSavingsPercent: Int?,
    val score: Double
  )

  data class NextBucket(
    val low: Double,
    val high: Double,
    val type: String
  )

  companion object {
    /**
     * The minimized GraphQL document.
     * The un-minimized version is:
     *
     * query fetchRenewalForecast {
     *   me {
     *     senseData {
     *       renewalForecast {
     *         policyStartAt
     *         renewalFromTime
     *         nextBucket {
     *           low
     *           high
     *           type
     *         }
     *         improveScoreBy
     *         currentSavingsPercent
     *         projectedSavingsPercent
     *         score
     *       }
     *     }
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = "query fetchRenewalForecast { me { senseData { renewalForecast { policyStartAt renewalFromTime nextBucket { low high type } improveScoreBy currentSavingsPercent projectedSavingsPercent score } } } }"

    const val OPERATION_ID: String = "1c6a3ac8181db9d413e820d750b68586a101537b664141d7e65bafeda7137e03"

    /**
     * Must match the name after `query` in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "fetchRenewalForecast"
  }
}
