/*
 * Defines the compiled selection tree for a query on the non-null "me" user, which takes no
 * arguments and asks for two nullable score summaries. senseData has a score, time window, score
 * buckets, insight scores and an expiry time. senseAnnualData has a score, time window and expiry
 * time. Child lists come before the lists that use them because the object initialises its
 * properties top to bottom.
 */
package com.cymenex.zego.bffschema.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.cymenex.zego.bffschema.type.DateTime
import com.cymenex.zego.bffschema.type.GraphQLFloat
import com.cymenex.zego.bffschema.type.GraphQLInt
import com.cymenex.zego.bffschema.type.GraphQLString
import com.cymenex.zego.bffschema.type.Insights
import com.cymenex.zego.bffschema.type.ScoreBucket
import com.cymenex.zego.bffschema.type.SenseAnnualData
import com.cymenex.zego.bffschema.type.SenseData
import com.cymenex.zego.bffschema.type.User

@Suppress("NAME_SHADOWING", "UnnecessaryVariable")
object FetchMibeLorQuerySelections {
  /**
   * Each bucket's low, high and type are non-null, so a bucket missing any of them does not fit
   * the declared type.
   */
  private val scoreRangeFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "low",
      type = CompiledNotNullType(GraphQLFloat.type)
    ).build(),
    CompiledField.Builder(
      name = "high",
      type = CompiledNotNullType(GraphQLFloat.type)
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * All three insight scores are nullable floats, so any of them may be absent even when insights
   * itself is present.
   */
  private val insightsFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "accelerationScore",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "corneringScore",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "brakingScore",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * buckets is a non-null list of non-null items, so a present senseData always carries a list,
   * possibly empty, with no null entries.
   */
  private val senseDataFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "score",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "timeWindowDays",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "buckets",
      type = CompiledNotNullType(CompiledListType(ofType = CompiledNotNullType(ScoreBucket.type)))
    ).selections(FetchMibeLorQuerySelections.scoreRangeFields).build(),
    CompiledField.Builder(
      name = "insights",
      type = Insights.type
    ).selections(FetchMibeLorQuerySelections.insightsFields).build(),
    CompiledField.Builder(
      name = "validUntil",
      type = DateTime.type
    ).build()
  )

  /**
   * score is non-null here, unlike in senseData where it is nullable; timeWindowDays and
   * validUntil stay optional in both.
   */
  private val senseAnnualDataFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "score",
      type = CompiledNotNullType(GraphQLFloat.type)
    ).build(),
    CompiledField.Builder(
      name = "timeWindowDays",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "validUntil",
      type = DateTime.type
    ).build()
  )

  private val meFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "senseData",
      type = SenseData.type
    ).selections(FetchMibeLorQuerySelections.senseDataFields).build(),
    CompiledField.Builder(
      name = "senseAnnualData",
      type = SenseAnnualData.type
    ).selections(FetchMibeLorQuerySelections.senseAnnualDataFields).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "me",
      type = CompiledNotNullType(User.type)
    ).selections(FetchMibeLorQuerySelections.meFields).build()
  )
}
