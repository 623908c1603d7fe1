/*
 * Describes the getUserInfo GraphQL query for the Apollo runtime, and its nested data classes
 * mirror the response shape of the query text, one class per selection set. The runtime sends the
 * operation name, id and document, then parses the response into Data through the adapter returned
 * by adapter(). rootField() walks the same selections from the schema's Query root type. The query
 * takes no variables, so every instance is interchangeable.
 */
package com.cymenex.zego.monolithschema

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymenex.zego.monolithschema.adapter.GetUserInfoQuery_ResponseAdapter
import com.cymenex.zego.monolithschema.selections.GetUserInfoQuerySelections
import com.cymenex.zego.monolithschema.type.DocumentType
import com.cymenex.zego.monolithschema.type.ProductClassOfUse
import com.cymenex.zego.monolithschema.type.ProductSubjectType
import java.time.LocalDate

class GetUserInfoQuery : Query<GetUserInfoQuery.Data> {
  data class Data(
    val viewer: GetUserInfoQuery.Viewer,
  ) : Query.Data

  data class Viewer(
    val enabledProducts: List<GetUserInfoQuery.EnabledProduct>,
    val currentUser: GetUserInfoQuery.CurrentUser?,
  )

  data class EnabledProduct(
    val id: String,
    val insuranceProduct: GetUserInfoQuery.InsuranceProduct,
    val availableDocuments: List<GetUserInfoQuery.AvailableDocument>,
  )

  data class InsuranceProduct(
    val name: String,
    val description: String,
  )

  data class AvailableDocument(
    val type: DocumentType,
    val label: String,
    val downloadUrl: String,
  )

  data class CurrentUser(
    val id: String,
    val email: String,
    val customerNumber: String,
    val givenNames: String,
    val dateOfBirth: LocalDate?,
    val fullName: String,
    val phoneNumber: String?,
    val contactId: String?,
    val claimsHandler: GetUserInfoQuery.ClaimsHandler?,
    val branch: GetUserInfoQuery.Branch?,
    val fixedTermPolices: List<GetUserInfoQuery.FixedTermPolice?>?,
    val insuredVehicles: List<GetUserInfoQuery.InsuredVehicle>?,
  )

  /**
   * The list itself may be null, and so may each of its elements.
   */
  data class FixedTermPolice(
    val id: String,
    val isPrimary: Boolean?,
    val insuranceProduct: GetUserInfoQuery.InsuranceProduct1,
  )

  data class Branch(
    val country: String,
    val enquiryNumber: String,
  )

  /**
   * onMotorVehicle holds the fields selected by the inline fragment on MotorVehicle in the
   * document, and __typename holds the concrete type name the server returns for each vehicle.
   */
  data class InsuredVehicle(
    val __typename: String,
    val onMotorVehicle: GetUserInfoQuery.OnMotorVehicle,
  )

  data class OnMotorVehicle(
    val id: String,
    val make: String,
    val model: String,
    val registrationNumber: String,
  )

  data class ClaimsHandler(
    val email: String?,
    val phoneNumber: String,
  )

  /**
   * This is separate from InsuranceProduct because the fixed-term policy selection asks for a
   * different set of fields: code, frequency, frequencyDays, classOfUse and subjectType instead of
   * description.
   */
  data class InsuranceProduct1(
    val name: String,
    val code: String,
    val frequency: String,
    val frequencyDays: Int,
    val classOfUse: ProductClassOfUse,
    val subjectType: ProductSubjectType,
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * This is left empty because the query text declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<GetUserInfoQuery.Data> = GetUserInfoQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root field named "data" on the schema Query type, carrying the generated selection
   * tree, so the runtime can match response fields against the query's selections.
   */
  override fun rootField(): CompiledField {
    val type = com.cymenex.zego.monolithschema.type.Query.type
    return CompiledField.Builder("data", type)
        .selections(GetUserInfoQuerySelections.__root)
        .build()
  }

  /**
   * With no variables there is no per-instance state, so any two instances of this class are equal
   * and share the class-based hash code.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other::class != this::class) return false
    return true
  }

  override fun hashCode(): Int {
    return this::class.hashCode()
  }

  companion object {
    const val OPERATION_ID: String = "d039687ef93bf2dca4dfb0162bb12ecdc95f971a301a1f1fa03ec25668891d22"

    const val OPERATION_NAME: String = "getUserInfo"

    /**
     * The data classes and the response adapter expect fields in exactly this shape, so a change
     * to any selection here needs matching changes in both.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getUserInfo { viewer { enabledProducts { id insuranceProduct { name description } availableDocuments { type label downloadUrl } } currentUser { id email customerNumber givenNames dateOfBirth fullName phoneNumber contactId claimsHandler { email phoneNumber } branch { country enquiryNumber } fixedTermPolices { id isPrimary insuranceProduct { name code frequency frequencyDays classOfUse subjectType } } insuredVehicles { __typename ... on MotorVehicle { id make model registrationNumber } } } } }"
  }
}
