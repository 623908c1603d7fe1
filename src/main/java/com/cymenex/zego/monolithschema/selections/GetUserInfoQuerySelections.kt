/*
 * Describes, as a tree of Apollo compiled selections, which fields the user-info query reads below
 * a non-null viewer: the enabled products with their documents, and the current user with contact
 * details, claims handler, branch, policies and insured vehicles. Each private list is the child
 * selection set of one object field, and the lists nest through selections calls up to __root, so
 * the tree follows the nesting of the response. Kotlin initialises the object's properties top to
 * bottom, so each list is declared before the list that embeds it; moving a parent above its child
 * would put null into the parent at initialisation.
 */
package com.cymenex.zego.monolithschema.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.cymenex.zego.monolithschema.type.Branch
import com.cymenex.zego.monolithschema.type.ClaimsHandler
import com.cymenex.zego.monolithschema.type.Date
import com.cymenex.zego.monolithschema.type.Document
import com.cymenex.zego.monolithschema.type.DocumentType
import com.cymenex.zego.monolithschema.type.GraphQLBoolean
import com.cymenex.zego.monolithschema.type.GraphQLID
import com.cymenex.zego.monolithschema.type.GraphQLInt
import com.cymenex.zego.monolithschema.type.GraphQLString
import com.cymenex.zego.monolithschema.type.InsuranceProduct
import com.cymenex.zego.monolithschema.type.MotorVehicle
import com.cymenex.zego.monolithschema.type.Policy
import com.cymenex.zego.monolithschema.type.ProductClassOfUse
import com.cymenex.zego.monolithschema.type.ProductSubjectType
import com.cymenex.zego.monolithschema.type.User
import com.cymenex.zego.monolithschema.type.UserProduct
import com.cymenex.zego.monolithschema.type.Viewer

object GetUserInfoQuerySelections {
  /**
   * Child selection of insuranceProduct under enabledProducts only; insuranceProductFields selects
   * a different set on the same type, so merging the two would change both responses.
   */
  private val productNameFields = listOf(
    CompiledField.Builder(
      name = "name", type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "description", type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  private val documentFields = listOf(
    CompiledField.Builder(
      name = "type", type = CompiledNotNullType(DocumentType.type)
    ).build(),
    CompiledField.Builder(
      name = "label", type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "downloadUrl", type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * availableDocuments is typed [Document!]!, where the outer wrapper makes the list non-null and
   * the inner one each element, and documentFields applies to every element.
   */
  private val userProductFields = listOf(
    CompiledField.Builder(
      name = "id", type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "insuranceProduct", type = CompiledNotNullType(InsuranceProduct.type)
    ).selections(
      selections = productNameFields
    ).build(),
    CompiledField.Builder(
      name = "availableDocuments", type = CompiledNotNullType(CompiledListType(CompiledNotNullType(Document.type)))
    ).selections(
      selections = documentFields
    ).build()
  )

  /**
   * email here is a bare GraphQLString.type and so nullable, unlike the non-null email in
   * currentUserFields; nullability is set per field, not per scalar.
   */
  private val claimsHandlerFields = listOf(
    CompiledField.Builder(
      name = "email", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phoneNumber", type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  private val branchFields = listOf(
    CompiledField.Builder(
      name = "country", type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "enquiryNumber", type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * Selection for insuranceProduct under each fixed-term policy; frequencyDays is the only
   * GraphQLInt in this query.
   */
  private val insuranceProductFields = listOf(
    CompiledField.Builder(
      name = "name", type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "code", type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "frequency", type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "frequencyDays", type = CompiledNotNullType(GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "classOfUse", type = CompiledNotNullType(ProductClassOfUse.type)
    ).build(),
    CompiledField.Builder(
      name = "subjectType", type = CompiledNotNullType(ProductSubjectType.type)
    ).build()
  )

  /**
   * isPrimary is the one nullable field here, so a policy may lack it while id and
   * insuranceProduct are required.
   */
  private val fixedTermPolicyFields = listOf(
    CompiledField.Builder(
      name = "id", type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "isPrimary", type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "insuranceProduct", type = CompiledNotNullType(InsuranceProduct.type)
    ).selections(
      selections = insuranceProductFields
    ).build()
  )

  private val motorVehicleFields = listOf(
    CompiledField.Builder(
      name = "id", type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "make", type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "model", type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "registrationNumber", type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * __typename is selected beside the fragment so each vehicle reports its concrete type; the
   * MotorVehicle fields apply only when that name is ScooterVehicle, CarVehicle or VanVehicle, and
   * any other type yields __typename alone.
   */
  private val insuredVehicleFields = listOf(
    CompiledField.Builder(
      name = "__typename", type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MotorVehicle", possibleTypes = listOf("ScooterVehicle", "CarVehicle", "VanVehicle")
    ).selections(
      selections = motorVehicleFields
    ).build()
  )

  /**
   * dateOfBirth, phoneNumber, contactId, claimsHandler and branch are bare types and so nullable,
   * and fixedTermPolices is a nullable list whose elements may be null, whereas insuredVehicles,
   * when present, holds no null elements.
   */
  private val currentUserFields = listOf(
    CompiledField.Builder(
      name = "id", type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "email", type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "customerNumber", type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "givenNames", type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "dateOfBirth", type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "fullName", type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "phoneNumber", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "contactId", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "claimsHandler", type = ClaimsHandler.type
    ).selections(
      selections = claimsHandlerFields
    ).build(),
    CompiledField.Builder(
      name = "branch", type = Branch.type
    ).selections(
      selections = branchFields
    ).build(),
    CompiledField.Builder(
      name = "fixedTermPolices", type = CompiledListType(Policy.type)
    ).selections(
      selections = fixedTermPolicyFields
    ).build(),
    CompiledField.Builder(
      name = "insuredVehicles", type = CompiledListType(CompiledNotNullType(MotorVehicle.type))
    ).selections(
      selections = insuredVehicleFields
    ).build()
  )

  /**
   * The only child set of the root: enabledProducts is declared [UserProduct!]!, while currentUser
   * is nullable, so the shape allows a product list with no user.
   */
  private val viewerFields = listOf(
    CompiledField.Builder(
      name = "enabledProducts", type =
      CompiledNotNullType(CompiledListType(CompiledNotNullType(UserProduct.type)))
    ).selections(
      selections = userProductFields
    ).build(),
    CompiledField.Builder(
      name = "currentUser", type = User.type
    ).selections(
      selections = currentUserFields
    ).build()
  )

  /**
   * The only public member and the entry point of the tree; it is declared last because it reads
   * viewerFields during initialisation.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewer", type = CompiledNotNullType(Viewer.type)
    ).selections(
      selections = viewerFields
    ).build()
  )
}
