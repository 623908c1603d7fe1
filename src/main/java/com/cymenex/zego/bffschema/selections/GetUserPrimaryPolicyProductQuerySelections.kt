/*
 * Describes, as a tree of Apollo compiled selections, which fields this query reads: the non-null
 * me root, its activePolicies list, and for each policy the product id and title, the duration
 * enum and the motor classes of use. Each private list holds the children of one object level and
 * is attached to its parent field through selections, so the tree is built from the leaves up.
 * Object properties are initialized in declaration order, so a child list must stay above every
 * field that uses it.
 */
package com.cymenex.zego.bffschema.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

@Suppress("RemoveRedundantQualifierName", "ktlint")
 object GetUserPrimaryPolicyProductQuerySelections {
  private val insuranceProductSelections: List<CompiledSelection> = run {
    val __id = CompiledField.Builder(
      name = "id",
      type = com.apollographql.apollo3.api.CompiledNotNullType(com.cymenex.zego.bffschema.type.GraphQLID.type)
    ).build()

    val __title = CompiledField.Builder(
      name = "title",
      type = com.cymenex.zego.bffschema.type.GraphQLString.type
    ).build()

    listOf(__id, __title)
  }

  private val motorCoverageSelections: List<CompiledSelection> = run {
    // The triple wrapping makes both the list and each element non-null, though the list may still
    // be empty.
    val __classesOfUse = CompiledField.Builder(
      name = "classesOfUse",
      type = com.apollographql.apollo3.api.CompiledNotNullType(com.apollographql.apollo3.api.CompiledListType(com.apollographql.apollo3.api.CompiledNotNullType(com.cymenex.zego.bffschema.type.MotorClassOfUse.type)))
    ).build()

    listOf(__classesOfUse)
  }

  private val policySelections: List<CompiledSelection> = run {
    val __insuranceProduct = CompiledField.Builder(
      name = "insuranceProduct",
      type = com.apollographql.apollo3.api.CompiledNotNullType(com.cymenex.zego.bffschema.type.InsuranceProduct.type)
    ).selections(insuranceProductSelections).build()

    val __durationEnum = CompiledField.Builder(
      name = "durationEnum",
      type = com.apollographql.apollo3.api.CompiledNotNullType(com.cymenex.zego.bffschema.type.DurationEnum.type)
    ).build()

    val __motorCoverage = CompiledField.Builder(
      name = "motorCoverage",
      type = com.apollographql.apollo3.api.CompiledNotNullType(com.cymenex.zego.bffschema.type.MotorCoverage.type)
    ).selections(motorCoverageSelections).build()

    listOf(__insuranceProduct, __durationEnum, __motorCoverage)
  }

  private val activePoliciesSelections: List<CompiledSelection> = run {
    // Unlike the other fields here, the list itself is nullable while its Policy elements are not,
    // so the response may hold null in place of the list but never a null entry inside it.
    val __activePolicies = CompiledField.Builder(
      name = "activePolicies",
      type = com.apollographql.apollo3.api.CompiledListType(com.apollographql.apollo3.api.CompiledNotNullType(com.cymenex.zego.bffschema.type.Policy.type))
    ).selections(policySelections).build()

    listOf(__activePolicies)
  }

  /**
   * The root is declared last because it reads activePoliciesSelections, which must already be
   * initialized when this line runs.
   */
  val __root: List<CompiledSelection> = listOf( CompiledField.Builder(
      name = "me",
      type = com.apollographql.apollo3.api.CompiledNotNullType(com.cymenex.zego.bffschema.type.User.type)
    ).selections(activePoliciesSelections).build(),)
}
