/*
 * Describes, as Apollo compiled selections, the field tree the fixed-term policies query reads:
 * viewer, then its currentUser, then a list of policies, each with its insurance product. Each
 * private list holds one level's fields and is handed to the level above through selections(...),
 * so the tree is built from the leaves upward and only __root is exposed. Kotlin initializes
 * object properties in declaration order, so a level must be declared after the list it nests.
 * Moving it above would pass a list that is still null to the builder.
 */
package com.cymenex.zego.monolithschema.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.cymenex.zego.monolithschema.type.DateTime
import com.cymenex.zego.monolithschema.type.GraphQLBoolean
import com.cymenex.zego.monolithschema.type.GraphQLID
import com.cymenex.zego.monolithschema.type.GraphQLString
import com.cymenex.zego.monolithschema.type.InsuranceProduct
import com.cymenex.zego.monolithschema.type.Policy
import com.cymenex.zego.monolithschema.type.ProductClassOfUse
import com.cymenex.zego.monolithschema.type.ProductSubjectType
import com.cymenex.zego.monolithschema.type.User
import com.cymenex.zego.monolithschema.type.Viewer

public object FixedTermPoliciesQuerySelections {
  /**
   * Leaf fields of a policy's insuranceProduct. All four are wrapped in CompiledNotNullType, so
   * the schema promises a value for each.
   */
  private val productFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "classOfUse",
      type = CompiledNotNullType(ProductClassOfUse.type)
    ).build(),
    CompiledField.Builder(
      name = "subjectType",
      type = CompiledNotNullType(ProductSubjectType.type)
    ).build()
  )

  /**
   * One policy's fields. isPrimary and isAddon use the bare Boolean type, so either may be null,
   * while id, both dates and policyNumber are non-null.
   */
  private val policyFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "isPrimary",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isAddon",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "startAt",
      type = CompiledNotNullType(DateTime.type)
    ).build(),
    CompiledField.Builder(
      name = "endAt",
      type = CompiledNotNullType(DateTime.type)
    ).build(),
    CompiledField.Builder(
      name = "policyNumber",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "insuranceProduct",
      type = CompiledNotNullType(InsuranceProduct.type)
    ).selections(productFields).build()
  )

  /**
   * CompiledListType has no NotNull wrapper here, so both the list itself and each policy entry in
   * it may be null.
   */
  private val currentUserFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fixedTermPolices",
      type = CompiledListType(Policy.type)
    ).selections(policyFields).build()
  )

  /**
   * currentUser is nullable, so the whole policy list is absent when the server returns no user.
   */
  private val viewerFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currentUser",
      type = User.type
    ).selections(currentUserFields).build()
  )

  private val rootFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewer",
      type = CompiledNotNullType(Viewer.type)
    ).selections(viewerFields).build()
  )

  /**
   * The only public member. It is the same list instance as rootFields.
   */
  public val __root: List<CompiledSelection> = rootFields
}
