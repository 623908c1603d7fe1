/*
 * Describes the selection tree for the score-history query: me, then a senseScoreHistory list that
 * takes one argument, then each entry's score, asAt and validUntil. The lists are declared
 * innermost first, so each one is initialised before the list that embeds it. __root exposes the
 * finished tree.
 */
package com.cymenex.zego.bffschema.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.cymenex.zego.bffschema.type.DateTime
import com.cymenex.zego.bffschema.type.GraphQLFloat
import com.cymenex.zego.bffschema.type.SenseScore
import com.cymenex.zego.bffschema.type.User

object FetchScoreHistoryQuerySelections {
  private val scoreHistoryFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "score",
      type = CompiledNotNullType(GraphQLFloat.type)
    ).build(),
    CompiledField.Builder(
      name = "asAt",
      type = CompiledNotNullType(DateTime.type)
    ).build(),
    CompiledField.Builder(
      name = "validUntil",
      type = CompiledNotNullType(DateTime.type)
    ).build()
  )

  /**
   * The list may be null, but its elements may not, giving [SenseScore!]. Its input argument is
   * bound to the operation variable named input, so its value comes from the variables supplied
   * when the query runs.
   */
  private val senseScoreHistorySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "senseScoreHistory",
      type = CompiledListType(
        ofType = CompiledNotNullType(SenseScore.type)
      )
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "input",
          value = CompiledVariable("input")
        ).build()
      )
    ).selections(scoreHistoryFields).build()
  )

  /**
   * me is non-null and holds only the history field.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "me",
      type = CompiledNotNullType(User.type)
    ).selections(senseScoreHistorySelections).build()
  )
}
