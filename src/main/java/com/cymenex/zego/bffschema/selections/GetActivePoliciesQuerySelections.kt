/*
 * Describes the selection tree for the active-policies query: me, then a nullable list of non-null
 * Policy objects. Each Policy carries scalar policy details and five non-null nested objects:
 * product, vehicle, documents, insured person and motor coverage. Each private list is the child
 * set of one object field. It is declared before the list that references it, because object
 * properties are initialised from top to bottom. Only __root is public, and a field without
 * CompiledNotNullType may be null.
 */
package com.cymenex.zego.bffschema.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.cymenex.zego.bffschema.type.AddOnCoverageType
import com.cymenex.zego.bffschema.type.Address
import com.cymenex.zego.bffschema.type.ClaimsHandler
import com.cymenex.zego.bffschema.type.CoverLevel
import com.cymenex.zego.bffschema.type.DateTime
import com.cymenex.zego.bffschema.type.GraphQLBoolean
import com.cymenex.zego.bffschema.type.GraphQLID
import com.cymenex.zego.bffschema.type.GraphQLInt
import com.cymenex.zego.bffschema.type.GraphQLString
import com.cymenex.zego.bffschema.type.InsuranceProduct
import com.cymenex.zego.bffschema.type.InsuredPerson
import com.cymenex.zego.bffschema.type.InsuredVehicle
import com.cymenex.zego.bffschema.type.InsuredVehicleType
import com.cymenex.zego.bffschema.type.MotorClassOfUse
import com.cymenex.zego.bffschema.type.MotorCoverage
import com.cymenex.zego.bffschema.type.Policy
import com.cymenex.zego.bffschema.type.PolicyDocument
import com.cymenex.zego.bffschema.type.PolicyDocumentType
import com.cymenex.zego.bffschema.type.User

object GetActivePoliciesQuerySelections {
  /**
   * These are the children of claimsHandler, which sits inside insuranceProductFields. Both
   * contact strings are non-null.
   */
  private val contactFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "phoneNumber",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * These are the product details. title is the only nullable field, while id and the
   * claimsHandler object must be present. claimsHandler takes its children from contactFields,
   * which is why that list is declared first.
   */
  private val insuranceProductFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "claimsHandler",
      type = CompiledNotNullType(ClaimsHandler.type)
    ).selections(contactFields).build()
  )

  /**
   * All vehicle fields are non-null. type uses the schema type InsuredVehicleType rather than a
   * plain string.
   */
  private val insuredVehicleFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "registrationNumber",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = CompiledNotNullType(InsuredVehicleType.type)
    ).build(),
    CompiledField.Builder(
      name = "model",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * This list applies to each element of documents. addOnCoverageType is the only nullable field,
   * so a document with no add-on still matches, while type and url must be present.
   */
  private val policyDocumentFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "addOnCoverageType",
      type = AddOnCoverageType.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = CompiledNotNullType(PolicyDocumentType.type)
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * line2 is the only optional line of the address. For example, an address with a single street
   * line returns line2 as null, while line1, city, postalCode and countryCode stay required.
   */
  private val addressFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "line1",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "line2",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "postalCode",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "countryCode",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * Both fields are nullable. When address is null, none of its addressFields children appear.
   */
  private val insuredPersonFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "address",
      type = Address.type
    ).selections(addressFields).build(),
    CompiledField.Builder(
      name = "drivingLicenceNumber",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Both fields are typed [X!]!, so the list must exist and holds no null items, though it may be
   * empty. Neither field has sub-selections.
   */
  private val motorCoverageFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "classesOfUse",
      type = CompiledNotNullType(
        ofType = CompiledListType(
          ofType = CompiledNotNullType(MotorClassOfUse.type)
        )
      )
    ).build(),
    CompiledField.Builder(
      name = "coverLevels",
      type = CompiledNotNullType(
        ofType = CompiledListType(
          ofType = CompiledNotNullType(CoverLevel.type)
        )
      )
    ).build()
  )

  /**
   * These per-policy fields apply to every element of activePolicies. renewalFromTime and
   * turnOffAutoRenewalUntilTime are the only nullable scalars here. Each of the five object fields
   * at the end takes its children from a list declared above.
   */
  private val policyFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "policyNumber",
      type = CompiledNotNullType(GraphQLString.type)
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
      name = "duration",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "autoRenewEnabled",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "renewalFromTime",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "turnOffAutoRenewalUntilTime",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "isRenewed",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "hasRenewalQuote",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "insuranceProduct",
      type = CompiledNotNullType(InsuranceProduct.type)
    ).selections(insuranceProductFields).build(),
    CompiledField.Builder(
      name = "insuredVehicle",
      type = CompiledNotNullType(InsuredVehicle.type)
    ).selections(insuredVehicleFields).build(),
    CompiledField.Builder(
      name = "documents",
      type = CompiledNotNullType(
        ofType = CompiledListType(
          ofType = CompiledNotNullType(PolicyDocument.type)
        )
      )
    ).selections(policyDocumentFields).build(),
    CompiledField.Builder(
      name = "insuredPerson",
      type = CompiledNotNullType(InsuredPerson.type)
    ).selections(insuredPersonFields).build(),
    CompiledField.Builder(
      name = "motorCoverage",
      type = CompiledNotNullType(MotorCoverage.type)
    ).selections(motorCoverageFields).build()
  )

  /**
   * activePolicies is typed [Policy!], so the list itself may be null. Any entry is a non-null
   * Policy whose children come from policyFields.
   */
  private val activePoliciesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "activePolicies",
      type = CompiledListType(
        ofType = CompiledNotNullType(Policy.type)
      )
    ).selections(policyFields).build()
  )

  /**
   * This is the root of the query. me is non-null and carries only the activePolicies field.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "me",
      type = CompiledNotNullType(User.type)
    ).selections(activePoliciesSelections).build()
  )
}
