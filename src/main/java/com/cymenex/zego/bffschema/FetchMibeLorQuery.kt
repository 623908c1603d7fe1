/*
 * Describes a GraphQL query with no variables that fetches the current user's sense data and
 * annual sense data. The Apollo runtime reads its id, text and name from the companion constants,
 * parses the response through adapter() into the nested Data, Me, SenseData and SenseAnnualData
 * classes, and uses rootField() for the selection tree.
 */
package com.cymenex.zego.bffschema

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymenex.zego.bffschema.adapter.FetchMibeLorQuery_ResponseAdapter
import com.cymenex.zego.bffschema.selections.FetchMibeLorQuerySelections
import java.time.OffsetDateTime

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNUSED_PARAMETER", "ClassName", "REDUNDANT_PROJECTION", "DEPRECATION")
class FetchMibeLorQuery() : Query<FetchMibeLorQuery.Data> {
  /**
   * The query holds no state, so any two instances are equal; comparing javaClass instead of using
   * is keeps subclasses unequal.
   */
  public override fun equals(other: Any?): Boolean =
      other != null && other.javaClass == FetchMibeLorQuery::class.java

  /**
   * Hashing the class keeps hashCode consistent with equals, which treats every instance alike.
   */
  public override fun hashCode(): Int = FetchMibeLorQuery::class.hashCode()

  public data class Bucket(
    public val low: Double,
    public val high: Double,
    public val type: String,
  )

  public data class Insights(
    public val accelerationScore: Double?,
    public val corneringScore: Double?,
    public val brakingScore: Double?,
  )

  /**
   * Only buckets is non-null, so a parsed SenseData always holds a list, though it may be empty.
   */
  public data class SenseData(
    public val score: Double?,
    public val timeWindowDays: Int?,
    public val buckets: List<Bucket>,
    public val insights: Insights?,
    public val validUntil: OffsetDateTime?,
  )

  /**
   * Unlike SenseData, score here is non-null.
   */
  public data class SenseAnnualData(
    public val score: Double,
    public val timeWindowDays: Int?,
    public val validUntil: OffsetDateTime?,
  )

  public data class Data(
    public val me: Me,
  ) : Query.Data

  public data class Me(
    public val senseData: SenseData?,
    public val senseAnnualData: SenseAnnualData?,
  )

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation doesn't have any variable
  }

  /**
   * obj() wraps the Data adapter so the whole response object is read and written as one JSON
   * object.
   */
  public override fun adapter(): Adapter<Data> = FetchMibeLorQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named data and typed as the schema's Query type, with this query's selections
   * attached.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymenex.zego.bffschema.type.Query.type
  ).selections(FetchMibeLorQuerySelections.__root).build()

  public companion object {
    // id() returns this fixed string; it is not computed from the document at runtime.
    public const val OPERATION_ID: String =
        "9ba1ef222a79dd338d59cb73de929ff5582a6d73ad2311e1bd62853d7c61a9c4"

    // The fields selected here match the properties of the data classes above.
    public val OPERATION_DOCUMENT: String
      get() = "query fetchMibeLor { me { senseData { score timeWindowDays buckets { low high type } insights { accelerationScore corneringScore brakingScore } validUntil } senseAnnualData { score timeWindowDays validUntil } } }"

    public const val OPERATION_NAME: String = "fetchMibeLor"
  }
}
