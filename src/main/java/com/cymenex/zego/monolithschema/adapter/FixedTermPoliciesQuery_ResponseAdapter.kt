/*
 * Converts the JSON response of FixedTermPoliciesQuery into its nested data classes and back, with
 * one adapter object per level. Data holds a Viewer, Viewer holds an optional CurrentUser,
 * CurrentUser holds an optional list of FixedTermPolice entries, and each entry holds an
 * InsuranceProduct. Each fromJson accepts keys in any order, stores them in local variables, and
 * only then builds the class. Each toJson writes the keys in the fixed order of RESPONSE_NAMES.
 * Nested objects pass through obj(), which opens and closes the JSON object, so every fromJson
 * here reads the fields of an object that is already open.
 */
package com.cymenex.zego.monolithschema.adapter

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.adapter.JavaOffsetDateTimeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.NullableAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymenex.zego.monolithschema.FixedTermPoliciesQuery
import com.cymenex.zego.monolithschema.type.ProductClassOfUse
import com.cymenex.zego.monolithschema.type.ProductSubjectType
import com.cymenex.zego.monolithschema.type.adapter.ProductClassOfUse_ResponseAdapter
import com.cymenex.zego.monolithschema.type.adapter.ProductSubjectType_ResponseAdapter
import java.time.OffsetDateTime

public object FixedTermPoliciesQuery_ResponseAdapter {

  /**
   * @see [com.cymenex.zego.monolithschema.FixedTermPoliciesQuery.Data]
   */
  public object Data : Adapter<FixedTermPoliciesQuery.Data> {
    /**
     * The position of a name in this list is the value selectName returns, so it must match the
     * branch numbers in fromJson. To add a field, append its name and add a branch with the same
     * index.
     */
    public val RESPONSE_NAMES: List<String> = listOf("viewer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        FixedTermPoliciesQuery.Data {
      var _viewer: FixedTermPoliciesQuery.Viewer? = null
      // selectName skips keys that are not in RESPONSE_NAMES. When the object has no more fields
      // it returns an unlisted value, which reaches the else branch and ends the loop. If a key is
      // repeated, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _viewer = Viewer.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // viewer is required. If the key never arrived, _viewer is still null and !! throws a
      // NullPointerException, so no partly filled Data is returned.
      return FixedTermPoliciesQuery.Data(
        viewer = _viewer!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FixedTermPoliciesQuery.Data,
    ) {
      writer.name("viewer")
      Viewer.obj().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  /**
   * @see [com.cymenex.zego.monolithschema.FixedTermPoliciesQuery.Viewer]
   */
  public object Viewer : Adapter<FixedTermPoliciesQuery.Viewer> {
    public val RESPONSE_NAMES: List<String> = listOf("currentUser")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        FixedTermPoliciesQuery.Viewer {
      var _currentUser: FixedTermPoliciesQuery.CurrentUser? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike viewer, currentUser is wrapped with nullable(). A JSON null is therefore stored
          // as null, and the Viewer is still built.
          0 -> _currentUser = CurrentUser.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FixedTermPoliciesQuery.Viewer(
        currentUser = _currentUser
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FixedTermPoliciesQuery.Viewer,
    ) {
      writer.name("currentUser")
      // Writing mirrors reading: NullableAdapter writes JSON null for a null currentUser and
      // otherwise passes the value to the object adapter.
      NullableAdapter(CurrentUser.obj()).toJson(writer, customScalarAdapters, value.currentUser)
    }
  }

  /**
   * @see [com.cymenex.zego.monolithschema.FixedTermPoliciesQuery.CurrentUser]
   */
  public object CurrentUser : Adapter<FixedTermPoliciesQuery.CurrentUser> {
    public val RESPONSE_NAMES: List<String> = listOf("fixedTermPolices")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        FixedTermPoliciesQuery.CurrentUser {
      var _fixedTermPolices: List<FixedTermPoliciesQuery.FixedTermPolice?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There are two levels of nullability. The outer NullableAdapter lets the whole list be
          // null, and the inner one lets single entries be null. For example, [null, {...}] gives
          // a two-element list whose first element is null.
          0 -> _fixedTermPolices =
              NullableAdapter(ListAdapter(NullableAdapter(FixedTermPolice.obj()))).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return FixedTermPoliciesQuery.CurrentUser(
        fixedTermPolices = _fixedTermPolices
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FixedTermPoliciesQuery.CurrentUser,
    ) {
      writer.name("fixedTermPolices")
      NullableAdapter(ListAdapter(NullableAdapter(FixedTermPolice.obj()))).toJson(writer,
          customScalarAdapters, value.fixedTermPolices)
    }
  }

  /**
   * @see [com.cymenex.zego.monolithschema.FixedTermPoliciesQuery.FixedTermPolice]
   */
  public object FixedTermPolice : Adapter<FixedTermPoliciesQuery.FixedTermPolice> {
    /**
     * These seven names map to indexes 0 to 6 in the when below, and toJson writes them in this
     * same order.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "isPrimary",
        "isAddon",
        "startAt",
        "endAt",
        "policyNumber",
        "insuranceProduct"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        FixedTermPoliciesQuery.FixedTermPolice {
      var _id: String? = null
      var _isPrimary: Boolean? = null
      var _isAddon: Boolean? = null
      var _startAt: OffsetDateTime? = null
      var _endAt: OffsetDateTime? = null
      var _policyNumber: String? = null
      var _insuranceProduct: FixedTermPoliciesQuery.InsuranceProduct? = null
      // Each branch fills only its own variable, so a key that never arrives leaves its variable
      // null until the checks after the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // isPrimary and isAddon use NullableBooleanAdapter, so a JSON null is read as null. The
          // other fields use non-null adapters.
          1 -> _isPrimary = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isAddon = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Both dates are read by JavaOffsetDateTimeAdapter directly, not looked up in
          // customScalarAdapters, and become OffsetDateTime values.
          3 -> _startAt = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
          4 -> _endAt = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
          5 -> _policyNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _insuranceProduct = InsuranceProduct.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only isPrimary and isAddon may be null. For example, a policy object without endAt throws
      // at _endAt!! even when every other field is present.
      return FixedTermPoliciesQuery.FixedTermPolice(
        id = _id!!,
        isPrimary = _isPrimary,
        isAddon = _isAddon,
        startAt = _startAt!!,
        endAt = _endAt!!,
        policyNumber = _policyNumber!!,
        insuranceProduct = _insuranceProduct!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FixedTermPoliciesQuery.FixedTermPolice,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isPrimary")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
      writer.name("isAddon")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAddon)
      writer.name("startAt")
      JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.startAt)
      writer.name("endAt")
      JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.endAt)
      writer.name("policyNumber")
      StringAdapter.toJson(writer, customScalarAdapters, value.policyNumber)
      writer.name("insuranceProduct")
      InsuranceProduct.obj().toJson(writer, customScalarAdapters, value.insuranceProduct)
    }
  }

  /**
   * @see [com.cymenex.zego.monolithschema.FixedTermPoliciesQuery.InsuranceProduct]
   */
  public object InsuranceProduct : Adapter<FixedTermPoliciesQuery.InsuranceProduct> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "classOfUse", "subjectType")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        FixedTermPoliciesQuery.InsuranceProduct {
      var _id: String? = null
      var _name: String? = null
      var _classOfUse: ProductClassOfUse? = null
      var _subjectType: ProductSubjectType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // classOfUse and subjectType are decoded by their own type adapters into
          // ProductClassOfUse and ProductSubjectType values instead of being kept as raw strings.
          2 -> _classOfUse = ProductClassOfUse_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> _subjectType = ProductSubjectType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // All four product fields are required. A missing one throws here, and because no caller
      // catches it, the exception ends parsing of the enclosing policy and of the whole response.
      return FixedTermPoliciesQuery.InsuranceProduct(
        id = _id!!,
        name = _name!!,
        classOfUse = _classOfUse!!,
        subjectType = _subjectType!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FixedTermPoliciesQuery.InsuranceProduct,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("classOfUse")
      ProductClassOfUse_ResponseAdapter.toJson(writer, customScalarAdapters, value.classOfUse)
      writer.name("subjectType")
      ProductSubjectType_ResponseAdapter.toJson(writer, customScalarAdapters, value.subjectType)
    }
  }
}
