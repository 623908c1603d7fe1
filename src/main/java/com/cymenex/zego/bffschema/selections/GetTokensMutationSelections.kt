/*
 * Describes the selection tree for a mutation whose single root field returns a non-null response
 * object holding two non-null string tokens. tokensFields is declared before __root so that it is
 * already initialised when __root embeds it.
 */
package com.cymenex.zego.bffschema.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.cymenex.zego.bffschema.type.CreateTegoUserTokensResponse
import com.cymenex.zego.bffschema.type.GraphQLString

object GetTokensMutationSelections {
  private val tokensFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "telematicsToken",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "monolithToken",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * Unlike the query roots, the top-level field here is the mutation field itself, not me.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createTegoUserTokens",
      type = CompiledNotNullType(CreateTegoUserTokensResponse.type)
    ).selections(tokensFields).build()
  )
}
