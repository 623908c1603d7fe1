/*
 * Describes the selection tree for the user policy-type query: the non-null me field with two
 * nullable leaf fields beneath it.
 */
package com.cymenex.zego.bffschema.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.cymenex.zego.bffschema.type.PolicyLocation
import com.cymenex.zego.bffschema.type.User
import com.cymenex.zego.bffschema.type.UserPolicyType

object GetUserPolicyTypeQuerySelections {
  /**
   * Neither field has child selections, so both are read as leaf values. Either one may be null in
   * a valid response.
   */
  private val userFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userPolicyType",
      type = UserPolicyType.type
    ).build(),
    CompiledField.Builder(
      name = "policyLocation",
      type = PolicyLocation.type
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "me",
      type = CompiledNotNullType(User.type)
    ).selections(userFields).build()
  )
}
