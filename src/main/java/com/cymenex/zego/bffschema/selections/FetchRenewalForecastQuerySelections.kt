/*
 * Describes, as a tree of Apollo CompiledSelection lists, the fields the renewal-forecast query
 * reads under me, then senseData, then renewalForecast. Each private list holds the children of
 * one object field and is attached to its parent through selections(). The tree is built from the
 * innermost level outwards and ends in __root, the object's only public member. A type without a
 * CompiledNotNullType wrapper may be null in the response.
 */
package com.cymenex.zego.bffschema.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.cymenex.zego.bffschema.type.DateTime
import com.cymenex.zego.bffschema.type.GraphQLFloat
import com.cymenex.zego.bffschema.type.GraphQLInt
import com.cymenex.zego.bffschema.type.GraphQLString
import com.cymenex.zego.bffschema.type.RenewalForecast
import com.cymenex.zego.bffschema.type.ScoreBucket
import com.cymenex.zego.bffschema.type.SenseData
import com.cymenex.zego.bffschema.type.User

object FetchRenewalForecastQuerySelections {
  /**
   * These are the children of nextBucket. All three are non-null, so a bucket that is present must
   * carry low, high and type, even though nextBucket itself may be null.
   */
  private val bucketFields: List<CompiledSelection> = listOf(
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
   * These are the forecast's own fields. Only the two timestamps and score are non-null.
   * nextBucket, improveScoreBy and both savings percentages may be null, so a forecast with no
   * next bucket still fits this shape.
   */
  private val renewalForecastFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "policyStartAt",
      type = CompiledNotNullType(DateTime.type)
    ).build(),
    CompiledField.Builder(
      name = "renewalFromTime",
      type = CompiledNotNullType(DateTime.type)
    ).build(),
    CompiledField.Builder(
      name = "nextBucket",
      type = ScoreBucket.type
    ).selections(bucketFields).build(),
    CompiledField.Builder(
      name = "improveScoreBy",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "currentSavingsPercent",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "projectedSavingsPercent",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "score",
      type = CompiledNotNullType(GraphQLFloat.type)
    ).build()
  )

  /**
   * This list is declared after the lists it references because object properties are initialised
   * in declaration order. Moving a referenced list below its user would read null at this point.
   */
  private val senseDataSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "renewalForecast",
      type = RenewalForecast.type
    ).selections(renewalForecastFields).build()
  )

  private val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "senseData",
      type = SenseData.type
    ).selections(senseDataSelections).build()
  )

  /**
   * This is the entry point: the non-null me field of type User. Its senseData child is nullable,
   * and when it is null the nesting stops there.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "me",
      type = CompiledNotNullType(User.type)
    ).selections(rootSelections).build()
  )
}
