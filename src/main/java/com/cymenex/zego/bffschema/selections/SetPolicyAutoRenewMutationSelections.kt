/*
 * Describes the response of the auto-renew mutation: one non-null setPolicyAutoRenew field, taking
 * the input variable, that returns __typename and, through an inline fragment, a success flag. The
 * typename tells the reader which concrete type came back before the fragment is applied.
 */
package com.cymenex.zego.bffschema.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection

@Suppress("RemoveRedundantQualifierName", "ktlint")
 object SetPolicyAutoRenewMutationSelections {
  private val successSelections: List<CompiledSelection> = run {
    val __success = CompiledField.Builder(
      name = "success",
      type = com.apollographql.apollo3.api.CompiledNotNullType(com.cymenex.zego.bffschema.type.GraphQLBoolean.type)
    ).build()

    listOf(__success)
  }

  private val responseSelections: List<CompiledSelection> = run {
    val __typename = CompiledField.Builder(
      name = "__typename",
      type = com.apollographql.apollo3.api.CompiledNotNullType(com.cymenex.zego.bffschema.type.GraphQLString.type)
    )
    .build()

    // The success field is only read when the returned __typename is in possibleTypes, here just
    // SetAutoRenewResponse; any other type yields the typename alone.
    val __onSetAutoRenewResponse = CompiledFragment.Builder(
      typeCondition = "SetAutoRenewResponse",
      possibleTypes = listOf("SetAutoRenewResponse")

    )
    .selections(successSelections)
    .build()

    listOf(__typename, __onSetAutoRenewResponse)
  }

  val __root: List<CompiledSelection> = listOf( CompiledField.Builder(
      name = "setPolicyAutoRenew",
      type = com.apollographql.apollo3.api.CompiledNotNullType(com.cymenex.zego.bffschema.type.SetAutoRenewResponse.type)
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = com.apollographql.apollo3.api.CompiledVariable("input")
      ).build()
    )
    )
    .selections(responseSelections).build(),)
}
