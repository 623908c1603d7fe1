/*
 * Converts the JSON response of GetUserInfoQuery to and from its Kotlin model classes, with one
 * adapter object per selection level of the response. Parsing starts at Data, which hands the
 * viewer object to Viewer, which delegates to EnabledProduct and CurrentUser and so on down to the
 * scalar and enum adapters; toJson walks the same tree in the same field order. Each fromJson
 * collects fields into local nullable variables while selectName matches names against
 * RESPONSE_NAMES, then builds the model, asserting required fields with !!. The adapters keep no
 * mutable state of their own: the JsonReader or JsonWriter carries the position, and
 * customScalarAdapters is passed unchanged to every nested call.
 */
@file:Suppress(
    "NAME_SHADOWING",
    "UnusedImport",
    "RemoveRedundantQualifierName",
    "IMPLICIT_NULLABLE_USAGE_IN_RETURN_TYPE",
    "USELESS_CAST"
)

package com.cymenex.zego.monolithschema.adapter

import com.apollographql.apollo3.adapter.JavaLocalDateAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymenex.zego.monolithschema.GetUserInfoQuery
import com.cymenex.zego.monolithschema.type.DocumentType
import com.cymenex.zego.monolithschema.type.ProductClassOfUse
import com.cymenex.zego.monolithschema.type.ProductSubjectType
import com.cymenex.zego.monolithschema.type.adapter.DocumentType_ResponseAdapter
import com.cymenex.zego.monolithschema.type.adapter.ProductClassOfUse_ResponseAdapter
import com.cymenex.zego.monolithschema.type.adapter.ProductSubjectType_ResponseAdapter
import java.time.LocalDate

/**
 * Groups the adapters. Data sits at the top of the tree, and the others are reached from it
 * through obj(), list() and nullable() wrappers, which handle object braces, arrays and JSON null
 * around each nested adapter.
 */
object GetUserInfoQuery_ResponseAdapter {
  object Data : Adapter<GetUserInfoQuery.Data> {
    /**
     * A name's position in this list is the index selectName returns, so the list must stay in
     * step with the numbered when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserInfoQuery.Data {
      var viewer: GetUserInfoQuery.Viewer? = null
      // Each pass reads one name. An index into RESPONSE_NAMES picks a branch, and any other
      // result breaks the loop, which is how the end of the object is detected. If a name repeats,
      // the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> viewer = Viewer.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If no viewer field was read, viewer!! throws NullPointerException, so a response without
      // viewer fails here instead of producing a Data with a missing value.
      return GetUserInfoQuery.Data(
        viewer = viewer!!
      )
    }

    /**
     * Writes only the name/value pair, with no braces for the enclosing object. obj() writes the
     * braces around the nested viewer object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserInfoQuery.Data) {
      writer.name("viewer")
      Viewer.obj().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer : Adapter<GetUserInfoQuery.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf("enabledProducts", "currentUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserInfoQuery.Viewer {
      var enabledProducts: List<GetUserInfoQuery.EnabledProduct>? = null
      var currentUser: GetUserInfoQuery.CurrentUser? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() turns the JSON array into a List. Neither the list nor its elements has a
          // nullable() wrapper, unlike currentUser on the next line, which may be JSON null.
          0 -> enabledProducts = EnabledProduct.obj().list().fromJson(reader, customScalarAdapters)
          1 -> currentUser = CurrentUser.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"enabledProducts": [], "currentUser": null} gives an empty list and a null
      // currentUser. If enabledProducts is absent, the !! throws. If currentUser is absent, it
      // simply stays null.
      return GetUserInfoQuery.Viewer(
        enabledProducts = enabledProducts!!,
        currentUser = currentUser
      )
    }

    /**
     * Writes the fields in the same order as RESPONSE_NAMES. The same wrapper chains as in
     * fromJson keep the written shape readable by fromJson again.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserInfoQuery.Viewer) {
      writer.name("enabledProducts")
      EnabledProduct.obj().list().toJson(writer, customScalarAdapters, value.enabledProducts)
      writer.name("currentUser")
      CurrentUser.obj().nullable().toJson(writer, customScalarAdapters, value.currentUser)
    }
  }

  object EnabledProduct : Adapter<GetUserInfoQuery.EnabledProduct> {
    val RESPONSE_NAMES: List<String> = listOf("id", "insuranceProduct", "availableDocuments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserInfoQuery.EnabledProduct {
      var id: String? = null
      var insuranceProduct: GetUserInfoQuery.InsuranceProduct? = null
      var availableDocuments: List<GetUserInfoQuery.AvailableDocument>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> insuranceProduct = InsuranceProduct.obj().fromJson(reader, customScalarAdapters)
          2 -> availableDocuments = AvailableDocument.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required. Missing any one of them throws NullPointerException from
      // its !!, even if the other two were read.
      return GetUserInfoQuery.EnabledProduct(
        id = id!!,
        insuranceProduct = insuranceProduct!!,
        availableDocuments = availableDocuments!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserInfoQuery.EnabledProduct) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("insuranceProduct")
      InsuranceProduct.obj().toJson(writer, customScalarAdapters, value.insuranceProduct)
      writer.name("availableDocuments")
      AvailableDocument.obj().list().toJson(writer, customScalarAdapters, value.availableDocuments)
    }
  }

  object CurrentUser : Adapter<GetUserInfoQuery.CurrentUser> {
    /**
     * Twelve names, indexed 0 to 11. For example, "dateOfBirth" sits at index 4 and is handled by
     * branch 4. Inserting a name in the middle would shift every later index and misroute values.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "email", "customerNumber", "givenNames", "dateOfBirth", "fullName", "phoneNumber", "contactId", "claimsHandler", "branch", "fixedTermPolices", "insuredVehicles")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserInfoQuery.CurrentUser {
      var id: String? = null
      var email: String? = null
      var customerNumber: String? = null
      var givenNames: String? = null
      var dateOfBirth: LocalDate? = null
      var fullName: String? = null
      var phoneNumber: String? = null
      var contactId: String? = null
      var claimsHandler: GetUserInfoQuery.ClaimsHandler? = null
      var branch: GetUserInfoQuery.Branch? = null
      var fixedTermPolices: List<GetUserInfoQuery.FixedTermPolice?>? = null
      var insuredVehicles: List<GetUserInfoQuery.InsuredVehicle>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> customerNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> givenNames = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null become a null LocalDate, and an absent dateOfBirth also
          // stays null. Parsing of a present value is left to JavaLocalDateAdapter.
          4 -> dateOfBirth = JavaLocalDateAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> contactId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> claimsHandler = ClaimsHandler.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> branch = Branch.obj().nullable().fromJson(reader, customScalarAdapters)
          // The order of the wrappers matters. The inner nullable() before list() allows
          // individual null elements, and the outer nullable() allows the whole field to be null,
          // which gives the type List<FixedTermPolice?>?.
          10 -> fixedTermPolices = FixedTermPolice.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) is the buffered object form, and it is the only one used in this file.
          // InsuredVehicle.fromJson rewinds the reader and reads each element object a second
          // time, which needs that form. The list may be null, but its elements may not.
          11 -> insuredVehicles = InsuredVehicle.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Of the twelve fields, five are asserted with !!: id, email, customerNumber, givenNames and
      // fullName. The other seven pass through as null whether they were absent or JSON null.
      return GetUserInfoQuery.CurrentUser(
        id = id!!,
        email = email!!,
        customerNumber = customerNumber!!,
        givenNames = givenNames!!,
        dateOfBirth = dateOfBirth,
        fullName = fullName!!,
        phoneNumber = phoneNumber,
        contactId = contactId,
        claimsHandler = claimsHandler,
        branch = branch,
        fixedTermPolices = fixedTermPolices,
        insuredVehicles = insuredVehicles
      )
    }

    /**
     * Every one of the twelve names is written, so the output always carries every key. The
     * nullable wrappers and NullableStringAdapter write JSON null for the optional values that are
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserInfoQuery.CurrentUser) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("email")
      StringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("customerNumber")
      StringAdapter.toJson(writer, customScalarAdapters, value.customerNumber)
      writer.name("givenNames")
      StringAdapter.toJson(writer, customScalarAdapters, value.givenNames)
      writer.name("dateOfBirth")
      JavaLocalDateAdapter.nullable().toJson(writer, customScalarAdapters, value.dateOfBirth)
      writer.name("fullName")
      StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
      writer.name("phoneNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
      writer.name("contactId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contactId)
      writer.name("claimsHandler")
      ClaimsHandler.obj().nullable().toJson(writer, customScalarAdapters, value.claimsHandler)
      writer.name("branch")
      Branch.obj().nullable().toJson(writer, customScalarAdapters, value.branch)
      writer.name("fixedTermPolices")
      FixedTermPolice.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.fixedTermPolices)
      writer.name("insuredVehicles")
      InsuredVehicle.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.insuredVehicles)
    }
  }

  object ClaimsHandler : Adapter<GetUserInfoQuery.ClaimsHandler> {
    val RESPONSE_NAMES: List<String> = listOf("email", "phoneNumber")

    /**
     * The nullability here is the reverse of CurrentUser: email may be null, while phoneNumber is
     * required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserInfoQuery.ClaimsHandler {
      var email: String? = null
      var phoneNumber: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> phoneNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A handler object without phoneNumber throws here. A missing email yields null.
      return GetUserInfoQuery.ClaimsHandler(
        email = email,
        phoneNumber = phoneNumber!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserInfoQuery.ClaimsHandler) {
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("phoneNumber")
      StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
    }
  }

  object Branch : Adapter<GetUserInfoQuery.Branch> {
    val RESPONSE_NAMES: List<String> = listOf("country", "enquiryNumber")

    /**
     * Both fields are read with StringAdapter and both are asserted below, so a branch object
     * needs both country and enquiryNumber.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserInfoQuery.Branch {
      var country: String? = null
      var enquiryNumber: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> country = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> enquiryNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUserInfoQuery.Branch(
        country = country!!,
        enquiryNumber = enquiryNumber!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserInfoQuery.Branch) {
      writer.name("country")
      StringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("enquiryNumber")
      StringAdapter.toJson(writer, customScalarAdapters, value.enquiryNumber)
    }
  }

  object FixedTermPolice : Adapter<GetUserInfoQuery.FixedTermPolice> {
    val RESPONSE_NAMES: List<String> = listOf("id", "isPrimary", "insuranceProduct")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserInfoQuery.FixedTermPolice {
      var id: String? = null
      var isPrimary: Boolean? = null
      var insuranceProduct: GetUserInfoQuery.InsuranceProduct1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // isPrimary is the only optional field of this object. It becomes null both for JSON
          // null and when the key is absent.
          1 -> isPrimary = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // This uses the six-field InsuranceProduct1 selection, not the two-field
          // InsuranceProduct that EnabledProduct uses. The two are separate types and are not
          // interchangeable.
          2 -> insuranceProduct = InsuranceProduct1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUserInfoQuery.FixedTermPolice(
        id = id!!,
        isPrimary = isPrimary,
        insuranceProduct = insuranceProduct!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserInfoQuery.FixedTermPolice) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isPrimary")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
      writer.name("insuranceProduct")
      InsuranceProduct1.obj().toJson(writer, customScalarAdapters, value.insuranceProduct)
    }
  }

  object AvailableDocument : Adapter<GetUserInfoQuery.AvailableDocument> {
    val RESPONSE_NAMES: List<String> = listOf("type", "label", "downloadUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserInfoQuery.AvailableDocument {
      var type: DocumentType? = null
      var label: String? = null
      var downloadUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum value is converted by DocumentType_ResponseAdapter. type!! fails only if the
          // key was never read.
          0 -> type = DocumentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> downloadUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUserInfoQuery.AvailableDocument(
        type = type!!,
        label = label!!,
        downloadUrl = downloadUrl!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserInfoQuery.AvailableDocument) {
      writer.name("type")
      DocumentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("downloadUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.downloadUrl)
    }
  }

  object InsuredVehicle : Adapter<GetUserInfoQuery.InsuredVehicle> {
    /**
     * The first pass over the object matches only __typename. The fragment's fields are picked up
     * by OnMotorVehicle after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserInfoQuery.InsuredVehicle {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object again
      reader.rewind()
      // OnMotorVehicle.fromJson runs for every element with no check of the __typename value. Its
      // four !! assertions therefore require id, make, model and registrationNumber on each
      // vehicle object.
      return GetUserInfoQuery.InsuredVehicle(
        __typename = __typename!!,
        onMotorVehicle = OnMotorVehicle.fromJson(reader, customScalarAdapters)
      )
    }

    /**
     * Writes __typename first. OnMotorVehicle.toJson then adds its four fields to the same object
     * without a name or braces of its own, which mirrors how fromJson read them from the same
     * level.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserInfoQuery.InsuredVehicle) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      OnMotorVehicle.toJson(writer, customScalarAdapters, value.onMotorVehicle)
    }
  }

  object InsuranceProduct : Adapter<GetUserInfoQuery.InsuranceProduct> {
    val RESPONSE_NAMES: List<String> = listOf("name", "description")

    /**
     * Both name and description are required strings. A missing one throws NullPointerException in
     * the constructor call below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserInfoQuery.InsuranceProduct {
      var name: String? = null
      var description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUserInfoQuery.InsuranceProduct(
        name = name!!,
        description = description!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserInfoQuery.InsuranceProduct) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  object InsuranceProduct1 : Adapter<GetUserInfoQuery.InsuranceProduct1> {
    /**
     * Six names map to branches 0 to 5. frequencyDays is the only integer, and classOfUse and
     * subjectType are enums converted by their own adapters.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "code", "frequency", "frequencyDays", "classOfUse", "subjectType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserInfoQuery.InsuranceProduct1 {
      var name: String? = null
      var code: String? = null
      var frequency: String? = null
      var frequencyDays: Int? = null
      var classOfUse: ProductClassOfUse? = null
      var subjectType: ProductSubjectType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> frequency = StringAdapter.fromJson(reader, customScalarAdapters)
          // IntAdapter reads the number as a Kotlin Int. Any conversion limits are those of the
          // adapter.
          3 -> frequencyDays = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> classOfUse = ProductClassOfUse_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> subjectType = ProductSubjectType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All six fields are required. For example, an object carrying name, code and frequency but
      // no frequencyDays throws at frequencyDays!! even though the others are set.
      return GetUserInfoQuery.InsuranceProduct1(
        name = name!!,
        code = code!!,
        frequency = frequency!!,
        frequencyDays = frequencyDays!!,
        classOfUse = classOfUse!!,
        subjectType = subjectType!!
      )
    }

    /**
     * The enum fields go back through the same enum adapters used for reading, so the written
     * value is one those adapters can read again.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserInfoQuery.InsuranceProduct1) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("frequency")
      StringAdapter.toJson(writer, customScalarAdapters, value.frequency)
      writer.name("frequencyDays")
      IntAdapter.toJson(writer, customScalarAdapters, value.frequencyDays)
      writer.name("classOfUse")
      ProductClassOfUse_ResponseAdapter.toJson(writer, customScalarAdapters, value.classOfUse)
      writer.name("subjectType")
      ProductSubjectType_ResponseAdapter.toJson(writer, customScalarAdapters, value.subjectType)
    }
  }

  /**
   * Called directly by InsuredVehicle, not through obj(). It therefore reads from, and writes
   * into, the object that is already open instead of opening a nested one.
   */
  object OnMotorVehicle : Adapter<GetUserInfoQuery.OnMotorVehicle> {
    val RESPONSE_NAMES: List<String> = listOf("id", "make", "model", "registrationNumber")

    /**
     * Reads from the rewound reader, so names already seen in the first pass, such as __typename,
     * are offered again. Those names do not match this list and do not reach any branch.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserInfoQuery.OnMotorVehicle {
      var id: String? = null
      var make: String? = null
      var model: String? = null
      var registrationNumber: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> make = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> model = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> registrationNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four vehicle fields are required. An element lacking any of them makes the whole
      // response fail to parse.
      return GetUserInfoQuery.OnMotorVehicle(
        id = id!!,
        make = make!!,
        model = model!!,
        registrationNumber = registrationNumber!!
      )
    }

    /**
     * Writes the fields with no surrounding name or braces. They end up inside the InsuredVehicle
     * object after __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserInfoQuery.OnMotorVehicle) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("make")
      StringAdapter.toJson(writer, customScalarAdapters, value.make)
      writer.name("model")
      StringAdapter.toJson(writer, customScalarAdapters, value.model)
      writer.name("registrationNumber")
      StringAdapter.toJson(writer, customScalarAdapters, value.registrationNumber)
    }
  }
}
