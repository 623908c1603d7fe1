/*
 * Converts the JSON response of GetUserPrimaryPolicyProductQuery to and from its nested Kotlin
 * types, with one adapter object per selection level. Reading starts at Data, which hands the me
 * object to Me, which reads a list of ActivePolicy entries. Each ActivePolicy delegates to
 * InsuranceProduct, the duration enum adapter and MotorCoverage. Every fromJson loops on
 * selectName against its own RESPONSE_NAMES, so the indices in each when block must stay in the
 * same order as that list. Writing walks the same tree in a fixed field order, and nested objects
 * are read and written through obj().
 */
package com.cymenex.zego.bffschema.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.NullableAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.cymenex.zego.bffschema.GetUserPrimaryPolicyProductQuery
import com.cymenex.zego.bffschema.type.DurationEnum
import com.cymenex.zego.bffschema.type.MotorClassOfUse
import com.cymenex.zego.bffschema.type.adapter.DurationEnum_ResponseAdapter
import com.cymenex.zego.bffschema.type.adapter.MotorClassOfUse_ResponseAdapter

object GetUserPrimaryPolicyProductQuery_ResponseAdapter {

  /**
   * The activePolicies field may be null as a whole, so a missing key leaves it null in the result
   * instead of failing.
   */
  object Me : Adapter<GetUserPrimaryPolicyProductQuery.Me> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserPrimaryPolicyProductQuery.Me {
      var activePolicies: List<GetUserPrimaryPolicyProductQuery.ActivePolicy>? = null

      // Keys may arrive in any order, because selectName maps each name to its index in
      // RESPONSE_NAMES. The loop ends on any result that no branch handles. A key seen twice keeps
      // its last value, since each branch simply reassigns.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> activePolicies =
              NullableAdapter(ListAdapter(ActivePolicy.obj())).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUserPrimaryPolicyProductQuery.Me(
        activePolicies = activePolicies
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetUserPrimaryPolicyProductQuery.Me) {
      writer.name("activePolicies")
      NullableAdapter(ListAdapter(ActivePolicy.obj().nullable())).toJson(writer, customScalarAdapters,
          value.activePolicies)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "activePolicies"
    )
  }

  object ActivePolicy : Adapter<GetUserPrimaryPolicyProductQuery.ActivePolicy> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserPrimaryPolicyProductQuery.ActivePolicy {
      // Each field starts as null so that the !! checks below can detect a field the response
      // never supplied.
      var insuranceProduct: GetUserPrimaryPolicyProductQuery.InsuranceProduct? = null
      var durationEnum: DurationEnum? = null
      var motorCoverage: GetUserPrimaryPolicyProductQuery.MotorCoverage? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> insuranceProduct = InsuranceProduct.obj().fromJson(reader, customScalarAdapters)
          // InsuranceProduct and MotorCoverage are objects and go through obj(), while
          // durationEnum is an enum, so its adapter is called directly.
          1 -> durationEnum = DurationEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> motorCoverage = MotorCoverage.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required, so if any of them was never read, !! throws
      // NullPointerException instead of building a partial policy.
      return GetUserPrimaryPolicyProductQuery.ActivePolicy(
        insuranceProduct = insuranceProduct!!,
        durationEnum = durationEnum!!,
        motorCoverage = motorCoverage!!
      )
    }

    /**
     * Fields are written in RESPONSE_NAMES order, but fromJson does not depend on that order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetUserPrimaryPolicyProductQuery.ActivePolicy) {
      writer.name("insuranceProduct")
      InsuranceProduct.obj().toJson(writer, customScalarAdapters, value.insuranceProduct)
      writer.name("durationEnum")
      DurationEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.durationEnum)
      writer.name("motorCoverage")
      MotorCoverage.obj().toJson(writer, customScalarAdapters, value.motorCoverage)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "insuranceProduct",
      "durationEnum",
      "motorCoverage"
    )
  }

  object InsuranceProduct : Adapter<GetUserPrimaryPolicyProductQuery.InsuranceProduct> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserPrimaryPolicyProductQuery.InsuranceProduct {
      var id: String? = null
      var title: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id is required. For {"id":"p1"} with no title, the result is InsuranceProduct(id =
      // "p1", title = null), while a missing id throws from the !!.
      return GetUserPrimaryPolicyProductQuery.InsuranceProduct(
        id = id!!,
        title = title
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetUserPrimaryPolicyProductQuery.InsuranceProduct) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title"
    )
  }

  object MotorCoverage : Adapter<GetUserPrimaryPolicyProductQuery.MotorCoverage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserPrimaryPolicyProductQuery.MotorCoverage {
      var classesOfUse: List<MotorClassOfUse>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list itself must be non-null. Each element is read through the enum adapter
          // without obj(), because the elements are enum values rather than objects.
          0 -> classesOfUse =
              ListAdapter(MotorClassOfUse_ResponseAdapter).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUserPrimaryPolicyProductQuery.MotorCoverage(
        classesOfUse = classesOfUse!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetUserPrimaryPolicyProductQuery.MotorCoverage) {
      writer.name("classesOfUse")
      ListAdapter(MotorClassOfUse_ResponseAdapter).toJson(writer, customScalarAdapters,
          value.classesOfUse)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "classesOfUse"
    )
  }

  /**
   * This is the root of the response. The me object is required, so a response without it fails
   * with NullPointerException after the loop.
   */
  object Data : Adapter<GetUserPrimaryPolicyProductQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserPrimaryPolicyProductQuery.Data {
      var me: GetUserPrimaryPolicyProductQuery.Me? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> me = Me.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUserPrimaryPolicyProductQuery.Data(
        me = me!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetUserPrimaryPolicyProductQuery.Data) {
      writer.name("me")
      Me.obj().toJson(writer, customScalarAdapters, value.me)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "me"
    )
  }
}
