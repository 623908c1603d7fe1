/*
 * Converts the JSON response of GetUserPrimaryPolicyProductQuery to its Kotlin model types and
 * back. Data is the entry point: reading starts at "viewer" and goes down through Viewer,
 * CurrentUser, Branch, FixedTermPolice and InsuranceProduct, and each nested object is read by the
 * adapter for its type. Every adapter reads keys in any order and builds its model only when its
 * loop ends. Writing goes the other way and always emits keys in a fixed order. The adapters keep
 * no state between calls.
 */
package com.cymenex.zego.monolithschema.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.NullableAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymenex.zego.monolithschema.GetUserPrimaryPolicyProductQuery
import com.cymenex.zego.monolithschema.type.ProductClassOfUse
import com.cymenex.zego.monolithschema.type.ProductSubjectType
import com.cymenex.zego.monolithschema.type.adapter.ProductClassOfUse_ResponseAdapter
import com.cymenex.zego.monolithschema.type.adapter.ProductSubjectType_ResponseAdapter

object GetUserPrimaryPolicyProductQuery_ResponseAdapter {

  /**
   * @see [com.cymenex.zego.monolithschema.GetUserPrimaryPolicyProductQuery.Viewer]
   */
  object Viewer : Adapter<GetUserPrimaryPolicyProductQuery.Viewer> {
    /**
     * Lookup table for selectName, whose index picks the branch below; changing the order of this
     * list means renumbering the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("currentUser")

    /**
     * Reads keys until selectName returns an index with no branch, which ends the loop; a missing
     * or null "currentUser" leaves the value null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserPrimaryPolicyProductQuery.Viewer {
      var currentUser: GetUserPrimaryPolicyProductQuery.CurrentUser? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the adapter read the surrounding braces of the nested object;
          // NullableAdapter turns a JSON null into Kotlin null instead of failing.
          0 -> currentUser = NullableAdapter(CurrentUser.obj()).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetUserPrimaryPolicyProductQuery.Viewer(
        currentUser = currentUser
      )
    }

    /**
     * Writes only the field name and value; the enclosing braces come from the obj() wrapper of
     * whoever calls this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserPrimaryPolicyProductQuery.Viewer) {
      writer.name("currentUser")
      NullableAdapter(CurrentUser.obj()).toJson(writer, customScalarAdapters, value.currentUser)
    }
  }

  /**
   * @see [com.cymenex.zego.monolithschema.GetUserPrimaryPolicyProductQuery.CurrentUser]
   */
  object CurrentUser : Adapter<GetUserPrimaryPolicyProductQuery.CurrentUser> {
    /**
     * "fixedTermPolices" must match the response key exactly as spelled here, or that field is
     * never read.
     */
    val RESPONSE_NAMES: List<String> = listOf("branch", "fixedTermPolices")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserPrimaryPolicyProductQuery.CurrentUser {
      var branch: GetUserPrimaryPolicyProductQuery.Branch? = null
      var fixedTermPolices: List<GetUserPrimaryPolicyProductQuery.FixedTermPolice?>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> branch = NullableAdapter(Branch.obj()).fromJson(reader, customScalarAdapters)
          // The three layers accept a null list, a list, and null entries inside it; for example
          // [null, {...}] gives a two-element list whose first element is null.
          1 -> fixedTermPolices = NullableAdapter(
                    ListAdapter(
                        NullableAdapter(
                            FixedTermPolice.obj())))
                .fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetUserPrimaryPolicyProductQuery.CurrentUser(
        branch = branch,
        fixedTermPolices = fixedTermPolices
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserPrimaryPolicyProductQuery.CurrentUser) {
      writer.name("branch")
      NullableAdapter(Branch.obj()).toJson(writer, customScalarAdapters, value.branch)
      writer.name("fixedTermPolices")
      // Uses the same nesting as the read path so that a written value reads back to the same
      // shape.
      NullableAdapter(
                ListAdapter(
                    NullableAdapter(
                        FixedTermPolice.obj())))
          .toJson(writer, customScalarAdapters, value.fixedTermPolices)
    }
  }

  /**
   * @see [com.cymenex.zego.monolithschema.GetUserPrimaryPolicyProductQuery.FixedTermPolice]
   */
  object FixedTermPolice : Adapter<GetUserPrimaryPolicyProductQuery.FixedTermPolice> {
    /**
     * Only insuranceProduct is required; the two flags may be null or absent.
     */
    val RESPONSE_NAMES: List<String> = listOf("isPrimary", "isAddon", "insuranceProduct")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserPrimaryPolicyProductQuery.FixedTermPolice {
      var isPrimary: Boolean? = null
      var isAddon: Boolean? = null
      var insuranceProduct: GetUserPrimaryPolicyProductQuery.InsuranceProduct? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isPrimary = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> isAddon = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Not wrapped in NullableAdapter, so a JSON null here is not accepted as a value.
          2 -> insuranceProduct = InsuranceProduct.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The !! throws a NullPointerException when the response had no "insuranceProduct" key, so a
      // missing required field fails the whole parse.
      return GetUserPrimaryPolicyProductQuery.FixedTermPolice(
        isPrimary = isPrimary,
        isAddon = isAddon,
        insuranceProduct = insuranceProduct!!
      )
    }

    /**
     * Keys are always written in the order isPrimary, isAddon, insuranceProduct, and the nullable
     * flags are written even when null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserPrimaryPolicyProductQuery.FixedTermPolice) {
      writer.name("isPrimary")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
      writer.name("isAddon")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAddon)
      writer.name("insuranceProduct")
      InsuranceProduct.obj().toJson(writer, customScalarAdapters, value.insuranceProduct)
    }
  }

  /**
   * @see [com.cymenex.zego.monolithschema.GetUserPrimaryPolicyProductQuery.InsuranceProduct]
   */
  object InsuranceProduct : Adapter<GetUserPrimaryPolicyProductQuery.InsuranceProduct> {
    /**
     * All five fields are required; none is read through a nullable adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("frequencyDays", "frequency", "displayFrequency",
        "classOfUse", "subjectType")

    /**
     * If a key appears twice, the later value overwrites the earlier one, because each branch
     * simply reassigns its variable.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserPrimaryPolicyProductQuery.InsuranceProduct {
      var frequencyDays: Int? = null
      var frequency: String? = null
      var displayFrequency: String? = null
      var classOfUse: ProductClassOfUse? = null
      var subjectType: ProductSubjectType? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> frequencyDays = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> frequency = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> displayFrequency = StringAdapter.fromJson(reader, customScalarAdapters)
          // Enum values come from the type's own response adapter, which maps the JSON string to
          // ProductClassOfUse.
          3 -> classOfUse = ProductClassOfUse_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> subjectType = ProductSubjectType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Each !! throws if its key never appeared, so an object with only four of the five keys
      // fails here instead of producing a partial product.
      return GetUserPrimaryPolicyProductQuery.InsuranceProduct(
        frequencyDays = frequencyDays!!,
        frequency = frequency!!,
        displayFrequency = displayFrequency!!,
        classOfUse = classOfUse!!,
        subjectType = subjectType!!
      )
    }

    /**
     * Writes the fields in the same order as RESPONSE_NAMES, with the enums passed back through
     * their own adapters.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserPrimaryPolicyProductQuery.InsuranceProduct) {
      writer.name("frequencyDays")
      IntAdapter.toJson(writer, customScalarAdapters, value.frequencyDays)
      writer.name("frequency")
      StringAdapter.toJson(writer, customScalarAdapters, value.frequency)
      writer.name("displayFrequency")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayFrequency)
      writer.name("classOfUse")
      ProductClassOfUse_ResponseAdapter.toJson(writer, customScalarAdapters, value.classOfUse)
      writer.name("subjectType")
      ProductSubjectType_ResponseAdapter.toJson(writer, customScalarAdapters, value.subjectType)
    }
  }

  /**
   * @see [com.cymenex.zego.monolithschema.GetUserPrimaryPolicyProductQuery.Branch]
   */
  object Branch : Adapter<GetUserPrimaryPolicyProductQuery.Branch> {
    val RESPONSE_NAMES: List<String> = listOf("country")

    /**
     * The branch itself may be null in CurrentUser, but a branch that is present must carry a
     * country.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserPrimaryPolicyProductQuery.Branch {
      var country: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> country = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Throws if "country" was absent from the branch object.
      return GetUserPrimaryPolicyProductQuery.Branch(
        country = country!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserPrimaryPolicyProductQuery.Branch) {
      writer.name("country")
      StringAdapter.toJson(writer, customScalarAdapters, value.country)
    }
  }

  /**
   * @see [com.cymenex.zego.monolithschema.GetUserPrimaryPolicyProductQuery.Data]
   */
  object Data : Adapter<GetUserPrimaryPolicyProductQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    /**
     * Reads the top-level data object. "viewer" is read without a null wrapper, so the whole
     * response depends on it being present.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserPrimaryPolicyProductQuery.Data {
      var viewer: GetUserPrimaryPolicyProductQuery.Viewer? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> viewer = Viewer.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Throws when "viewer" is missing, so a response with no viewer fails at the root instead of
      // further down.
      return GetUserPrimaryPolicyProductQuery.Data(
        viewer = viewer!!
      )
    }

    /**
     * Write counterpart of the root; nested objects are written by the same adapters that read
     * them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserPrimaryPolicyProductQuery.Data) {
      writer.name("viewer")
      Viewer.obj().toJson(writer, customScalarAdapters, value.viewer)
    }
  }
}
