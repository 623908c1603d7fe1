/*
 * Builds, as static data, the field tree for a query that goes from the non-null viewer through
 * its nullable currentUser to two things: that user's branch country, and each entry of
 * fixedTermPolices with its isPrimary and isAddon flags and the frequency and class fields of its
 * insuranceProduct. Each private list holds the child fields of one level, and the level above
 * attaches it through selections(). The lists are therefore declared innermost first, because
 * Kotlin initializes object properties top to bottom. __root only exposes the finished outermost
 * list.
 */
package com.cymenex.zego.monolithschema.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.cymenex.zego.monolithschema.type.Branch
import com.cymenex.zego.monolithschema.type.GraphQLBoolean
import com.cymenex.zego.monolithschema.type.GraphQLInt
import com.cymenex.zego.monolithschema.type.GraphQLString
import com.cymenex.zego.monolithschema.type.InsuranceProduct
import com.cymenex.zego.monolithschema.type.Policy
import com.cymenex.zego.monolithschema.type.ProductClassOfUse
import com.cymenex.zego.monolithschema.type.ProductSubjectType
import com.cymenex.zego.monolithschema.type.User
import com.cymenex.zego.monolithschema.type.Viewer

public object GetUserPrimaryPolicyProductQuerySelections {
  /**
   * Child of branch; since branch itself is nullable, country can be missing as a whole even
   * though it is declared non-null here.
   */
  private val __countrySelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "country",
          type = GraphQLString.type.notNull()
      ).build()
  )

  private val __productFrequencySelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "frequencyDays",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "frequency",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "displayFrequency",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "classOfUse",
          type = ProductClassOfUse.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "subjectType",
          type = ProductSubjectType.type.notNull()
      ).build()
  )

  /**
   * Fields selected on each Policy element of fixedTermPolices; isPrimary and isAddon have no
   * notNull(), so either may come back null while insuranceProduct may not.
   */
  private val __insuranceProductSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "isPrimary",
          type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
          name = "isAddon",
          type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
          name = "insuranceProduct",
          type = InsuranceProduct.type.notNull()
      ).selections(__productFrequencySelections).build()
  )

  /**
   * Fields of currentUser: branch is nullable, and list() without notNull() lets fixedTermPolices
   * be null or contain null Policy entries.
   */
  private val __policySelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "branch",
          type = Branch.type
      ).selections(__countrySelections).build(),
      CompiledField.Builder(
          name = "fixedTermPolices",
          type = Policy.type.list()
      ).selections(__insuranceProductSelections).build()
  )

  private val __currentUserSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "currentUser",
          type = User.type
      ).selections(__policySelections).build()
  )

  /**
   * viewer is the only top-level field and is non-null, so the nullable currentUser is the first
   * point where the tree can stop.
   */
  private val __viewerSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "viewer",
          type = Viewer.type.notNull()
      ).selections(__currentUserSelections).build()
  )

  val __root: List<CompiledSelection> = __viewerSelections
}
