/*
 * Defines a GraphQL query with no variables that fetches the current user's active policies, and
 * the typed tree its response decodes into. The Apollo runtime gets the operation through id(),
 * name() and document(). It decodes the JSON response with the adapter from adapter(). rootField()
 * gives the same selection set as compiled field metadata under the schema's Query type. The
 * nested data classes mirror the document's selection set field for field, and nullable properties
 * match the fields the schema allows to be null.
 */
package com.cymenex.zego.bffschema

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymenex.zego.bffschema.adapter.GetActivePoliciesQuery_ResponseAdapter
import com.cymenex.zego.bffschema.selections.GetActivePoliciesQuerySelections
import com.cymenex.zego.bffschema.type.AddOnCoverageType
import com.cymenex.zego.bffschema.type.CoverLevel
import com.cymenex.zego.bffschema.type.InsuredVehicleType
import com.cymenex.zego.bffschema.type.MotorClassOfUse
import com.cymenex.zego.bffschema.type.PolicyDocumentType
import java.time.OffsetDateTime

class GetActivePoliciesQuery : Query<GetActivePoliciesQuery.Data> {
  override fun id(): String = OPERATION_ID

  /**
   * The query has no variables, so any two instances count as equal. hashCode agrees with this by
   * hashing the class alone.
   */
  override fun equals(other: Any?): Boolean = other!=null && other::class==this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Left empty because the operation declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters:
      CustomScalarAdapters): Unit {
  }

  override fun adapter(): Adapter<Data> = GetActivePoliciesQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Query. The nested selections come
   * from GetActivePoliciesQuerySelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymenex.zego.bffschema.type.Query.type
  ).selections(GetActivePoliciesQuerySelections.__root).build()

  data class Data(
    val me: Me
  ) : Query.Data

  data class Me(
    val activePolicies: List<ActivePolicy>?
  )

  data class ActivePolicy(
    val id: String,
    val policyNumber: String,
    val startAt: OffsetDateTime,
    val endAt: OffsetDateTime,
    val duration: Int,
    val autoRenewEnabled: Boolean,
    val renewalFromTime: OffsetDateTime?,
    val turnOffAutoRenewalUntilTime: OffsetDateTime?,
    val isRenewed: Boolean,
    val hasRenewalQuote: Boolean,
    val insuranceProduct: InsuranceProduct,
    val insuredVehicle: InsuredVehicle,
    val documents: List<Document>,
    val insuredPerson: InsuredPerson,
    val motorCoverage: MotorCoverage
  )

  data class InsuranceProduct(
    val title: String?,
    val id: String,
    val claimsHandler: ClaimsHandler
  )

  data class ClaimsHandler(
    val phoneNumber: String,
    val email: String
  )

  data class InsuredVehicle(
    val registrationNumber: String,
    val type: InsuredVehicleType,
    val model: String
  )

  data class Document(
    val addOnCoverageType: AddOnCoverageType?,
    val type: PolicyDocumentType,
    val url: String
  )

  data class InsuredPerson(
    val address: Address?,
    val drivingLicenceNumber: String?
  )

  data class Address(
    val line1: String,
    val line2: String?,
    val city: String,
    val postalCode: String,
    val countryCode: String
  )

  data class MotorCoverage(
    val classesOfUse: List<MotorClassOfUse>,
    val coverLevels: List<CoverLevel>
  )

  companion object {
    /**
     * Returned by id() as the operation's fixed identifier, tied to the text in
     * OPERATION_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "1f785d56c3272faa603ae04856eb4d21c91c96d0bd16bdd7657173cf41ebb984"

    /**
     * The field names and nesting in this text must match the data classes above and the response
     * adapter, or decoding will not line up.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getActivePolicies { me { activePolicies { id policyNumber startAt endAt duration autoRenewEnabled renewalFromTime turnOffAutoRenewalUntilTime isRenewed hasRenewalQuote insuranceProduct { title id claimsHandler { phoneNumber email } } insuredVehicle { registrationNumber type model } documents { addOnCoverageType type url } insuredPerson { address { line1 line2 city postalCode countryCode } drivingLicenceNumber } motorCoverage { classesOfUse coverLevels } } } }"

    const val OPERATION_NAME: String = "getActivePolicies"
  }
}
