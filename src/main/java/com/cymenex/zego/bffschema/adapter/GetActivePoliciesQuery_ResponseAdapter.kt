/*
 * Converts the JSON response of the active-policies query into the GetActivePoliciesQuery model
 * tree and writes that tree back out as JSON. Each nested adapter reads the fields of one JSON
 * object by matching names against its RESPONSE_NAMES, keeps them in local nullable variables, and
 * builds the model only once the object has ended. Data hands off to Me, Me to a list of
 * ActivePolicy, and ActivePolicy fans out to the product, vehicle, document, person and coverage
 * adapters. Every nested object is reached through obj(), so that wrapper, not these methods,
 * reads and writes the surrounding braces.
 */
package com.cymenex.zego.bffschema.adapter

import com.apollographql.apollo3.adapter.JavaOffsetDateTimeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymenex.zego.bffschema.GetActivePoliciesQuery
import com.cymenex.zego.bffschema.type.adapter.AddOnCoverageType_ResponseAdapter
import com.cymenex.zego.bffschema.type.adapter.CoverLevel_ResponseAdapter
import com.cymenex.zego.bffschema.type.adapter.InsuredVehicleType_ResponseAdapter
import com.cymenex.zego.bffschema.type.adapter.MotorClassOfUse_ResponseAdapter
import com.cymenex.zego.bffschema.type.adapter.PolicyDocumentType_ResponseAdapter

/**
 * Holds one adapter singleton per object type in the response. Each one keeps only a constant name
 * list, so a single instance serves every parse and write with no state carried between calls.
 */
object GetActivePoliciesQuery_ResponseAdapter {
  object Data : Adapter<GetActivePoliciesQuery.Data> {
    /**
     * The position of a name in this list is the number selectName returns for it, so the when
     * branches below must follow the same order. Reordering the list without the branches would
     * feed a field to the wrong adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetActivePoliciesQuery.Data {
      var me: GetActivePoliciesQuery.Me? = null

      // Loops until selectName stops returning a listed index, which marks the end of the object.
      // Fields may arrive in any order, and a repeated name simply overwrites the value read
      // earlier.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the braces of the nested object around Me.fromJson, which itself reads
          // only the fields.
          0 -> me = Me.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without a me key leaves the variable null, so !! throws NullPointerException
      // instead of building a Data with no user.
      return GetActivePoliciesQuery.Data(me!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetActivePoliciesQuery.Data,
    ) {
      // Writes only a name and its value. The caller must already have opened the enclosing JSON
      // object, because this method never calls beginObject.
      writer.name("me")
      Me.obj().toJson(writer, customScalarAdapters, value.me)
    }
  }

  object Me : Adapter<GetActivePoliciesQuery.Me> {
    val RESPONSE_NAMES: List<String> = listOf("activePolicies")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetActivePoliciesQuery.Me {
      var activePolicies: List<GetActivePoliciesQuery.ActivePolicy>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into null, and a missing key also leaves null, so Me
          // cannot tell those two cases apart. list() requires an array whose elements are all
          // non-null policy objects.
          0 -> activePolicies = ActivePolicy.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // No !! here, because activePolicies is the only nullable field on this path and may
      // legitimately stay null.
      return GetActivePoliciesQuery.Me(activePolicies)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetActivePoliciesQuery.Me,
    ) {
      writer.name("activePolicies")
      ActivePolicy.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.activePolicies)
    }
  }

  object ActivePolicy : Adapter<GetActivePoliciesQuery.ActivePolicy> {
    /**
     * Fifteen names, matched one for one by branches 0 to 14 in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "policyNumber", "startAt", "endAt",
        "duration", "autoRenewEnabled", "renewalFromTime", "turnOffAutoRenewalUntilTime",
        "isRenewed", "hasRenewalQuote", "insuranceProduct", "insuredVehicle", "documents",
        "insuredPerson", "motorCoverage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetActivePoliciesQuery.ActivePolicy {
      // Each local starts as null, so after the loop a null means either the key never appeared
      // or, for the nullable fields, that the response sent null.
      var id: String? = null
      var policyNumber: String? = null
      var startAt: java.time.OffsetDateTime? = null
      var endAt: java.time.OffsetDateTime? = null
      var duration: Int? = null
      var autoRenewEnabled: Boolean? = null
      var renewalFromTime: java.time.OffsetDateTime? = null
      var turnOffAutoRenewalUntilTime: java.time.OffsetDateTime? = null
      var isRenewed: Boolean? = null
      var hasRenewalQuote: Boolean? = null
      var insuranceProduct: GetActivePoliciesQuery.InsuranceProduct? = null
      var insuredVehicle: GetActivePoliciesQuery.InsuredVehicle? = null
      var documents: List<GetActivePoliciesQuery.Document>? = null
      var insuredPerson: GetActivePoliciesQuery.InsuredPerson? = null
      var motorCoverage: GetActivePoliciesQuery.MotorCoverage? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The required scalars use adapters without nullable(), so a JSON null for one of them
          // fails here while reading rather than at the !! check.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> policyNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> startAt = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
          3 -> endAt = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
          4 -> duration = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> autoRenewEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Only the two renewal timestamps accept a JSON null. startAt and endAt go through the
          // plain date-time adapter.
          6 -> renewalFromTime = JavaOffsetDateTimeAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          7 -> turnOffAutoRenewalUntilTime = JavaOffsetDateTimeAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          8 -> isRenewed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> hasRenewalQuote = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> insuranceProduct = InsuranceProduct.obj().fromJson(reader,
              customScalarAdapters)
          11 -> insuredVehicle = InsuredVehicle.obj().fromJson(reader, customScalarAdapters)
          // documents must be a non-null array of non-null objects, and an empty array yields an
          // empty list.
          12 -> documents = Document.obj().list().fromJson(reader, customScalarAdapters)
          13 -> insuredPerson = InsuredPerson.obj().fromJson(reader, customScalarAdapters)
          14 -> motorCoverage = MotorCoverage.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, a policy without renewalFromTime and turnOffAutoRenewalUntilTime still builds
      // with both set to null. A policy without policyNumber throws NullPointerException at
      // policyNumber!!, so every non-null field must be present in the response.
      return GetActivePoliciesQuery.ActivePolicy(
        id = id!!,
        policyNumber = policyNumber!!,
        startAt = startAt!!,
        endAt = endAt!!,
        duration = duration!!,
        autoRenewEnabled = autoRenewEnabled!!,
        renewalFromTime = renewalFromTime,
        turnOffAutoRenewalUntilTime = turnOffAutoRenewalUntilTime,
        isRenewed = isRenewed!!,
        hasRenewalQuote = hasRenewalQuote!!,
        insuranceProduct = insuranceProduct!!,
        insuredVehicle = insuredVehicle!!,
        documents = documents!!,
        insuredPerson = insuredPerson!!,
        motorCoverage = motorCoverage!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetActivePoliciesQuery.ActivePolicy,
    ) {
      // Writes the fields in the same order as RESPONSE_NAMES. Because fromJson ignores order, the
      // output reads back into an equal model.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("policyNumber")
      StringAdapter.toJson(writer, customScalarAdapters, value.policyNumber)
      writer.name("startAt")
      JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.startAt)
      writer.name("endAt")
      JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.endAt)
      writer.name("duration")
      IntAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("autoRenewEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.autoRenewEnabled)
      writer.name("renewalFromTime")
      // A null timestamp is written as an explicit JSON null rather than left out, so the output
      // always carries all fifteen keys.
      JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters,
          value.renewalFromTime)
      writer.name("turnOffAutoRenewalUntilTime")
      JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters,
          value.turnOffAutoRenewalUntilTime)
      writer.name("isRenewed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isRenewed)
      writer.name("hasRenewalQuote")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasRenewalQuote)
      writer.name("insuranceProduct")
      // Each nested object goes through obj(), which writes its braces around the fields that the
      // nested toJson emits.
      InsuranceProduct.obj().toJson(writer, customScalarAdapters, value.insuranceProduct)
      writer.name("insuredVehicle")
      InsuredVehicle.obj().toJson(writer, customScalarAdapters, value.insuredVehicle)
      writer.name("documents")
      // Writes documents as a JSON array with one object per document, and an empty list becomes
      // an empty array.
      Document.obj().list().toJson(writer, customScalarAdapters, value.documents)
      writer.name("insuredPerson")
      InsuredPerson.obj().toJson(writer, customScalarAdapters, value.insuredPerson)
      writer.name("motorCoverage")
      MotorCoverage.obj().toJson(writer, customScalarAdapters, value.motorCoverage)
    }
  }

  object Document : Adapter<GetActivePoliciesQuery.Document> {
    /**
     * addOnCoverageType is the only optional field of a document. type and url are required.
     */
    val RESPONSE_NAMES: List<String> = listOf("addOnCoverageType", "type", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetActivePoliciesQuery.Document {
      var addOnCoverageType: com.cymenex.zego.bffschema.type.AddOnCoverageType? = null
      var type: com.cymenex.zego.bffschema.type.PolicyDocumentType? = null
      var url: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Goes through the enum adapter with nullable(), so a JSON null gives a document with no
          // add-on coverage type instead of an error.
          0 -> addOnCoverageType = AddOnCoverageType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          1 -> type = PolicyDocumentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A document missing type or url fails at !!, even though addOnCoverageType may be absent.
      return GetActivePoliciesQuery.Document(
        addOnCoverageType = addOnCoverageType,
        type = type!!,
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetActivePoliciesQuery.Document,
    ) {
      writer.name("addOnCoverageType")
      // A null coverage type is written as an explicit JSON null.
      AddOnCoverageType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.addOnCoverageType)
      writer.name("type")
      PolicyDocumentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object InsuredPerson : Adapter<GetActivePoliciesQuery.InsuredPerson> {
    /**
     * Both fields are optional, so an empty object {} reads as InsuredPerson(address = null,
     * drivingLicenceNumber = null).
     */
    val RESPONSE_NAMES: List<String> = listOf("address", "drivingLicenceNumber")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetActivePoliciesQuery.InsuredPerson {
      var address: GetActivePoliciesQuery.Address? = null
      var drivingLicenceNumber: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // When the address value is null, nullable() returns null without invoking
          // Address.fromJson. Otherwise obj() reads the nested object.
          0 -> address = Address.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> drivingLicenceNumber = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // No !! here, so any combination of present and missing keys builds successfully.
      return GetActivePoliciesQuery.InsuredPerson(
        address = address,
        drivingLicenceNumber = drivingLicenceNumber
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetActivePoliciesQuery.InsuredPerson,
    ) {
      writer.name("address")
      Address.obj().nullable().toJson(writer, customScalarAdapters, value.address)
      writer.name("drivingLicenceNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.drivingLicenceNumber)
    }
  }

  object Address : Adapter<GetActivePoliciesQuery.Address> {
    /**
     * Only line2 is optional. The other four names must be present and non-null.
     */
    val RESPONSE_NAMES: List<String> = listOf("line1", "line2", "city", "postalCode",
        "countryCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetActivePoliciesQuery.Address {
      var line1: String? = null
      var line2: String? = null
      var city: String? = null
      var postalCode: String? = null
      var countryCode: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> line1 = StringAdapter.fromJson(reader, customScalarAdapters)
          // line2 uses NullableStringAdapter, so both a JSON null and a missing key give null.
          1 -> line2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> city = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> postalCode = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> countryCode = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An address object carrying line1, city, postalCode and countryCode but no line2 builds
      // with line2 = null. If any of the other four keys is dropped, the matching !! throws.
      return GetActivePoliciesQuery.Address(
        line1 = line1!!,
        line2 = line2,
        city = city!!,
        postalCode = postalCode!!,
        countryCode = countryCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetActivePoliciesQuery.Address,
    ) {
      writer.name("line1")
      StringAdapter.toJson(writer, customScalarAdapters, value.line1)
      writer.name("line2")
      // Writes line2 as JSON null when it is absent, keeping the key in the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.line2)
      writer.name("city")
      StringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("postalCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.postalCode)
      writer.name("countryCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
    }
  }

  object InsuredVehicle : Adapter<GetActivePoliciesQuery.InsuredVehicle> {
    /**
     * All three fields of the vehicle are required.
     */
    val RESPONSE_NAMES: List<String> = listOf("registrationNumber", "type", "model")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetActivePoliciesQuery.InsuredVehicle {
      var registrationNumber: String? = null
      var type: com.cymenex.zego.bffschema.type.InsuredVehicleType? = null
      var model: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> registrationNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          // type is read through the enum adapter for the vehicle type, without nullable(), so a
          // JSON null here fails during reading.
          1 -> type = InsuredVehicleType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> model = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Any missing vehicle field throws at its !!.
      return GetActivePoliciesQuery.InsuredVehicle(
        registrationNumber = registrationNumber!!,
        type = type!!,
        model = model!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetActivePoliciesQuery.InsuredVehicle,
    ) {
      writer.name("registrationNumber")
      StringAdapter.toJson(writer, customScalarAdapters, value.registrationNumber)
      writer.name("type")
      // Writes the enum value back through the same adapter that read it, so it round-trips in the
      // same form.
      InsuredVehicleType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("model")
      StringAdapter.toJson(writer, customScalarAdapters, value.model)
    }
  }

  object InsuranceProduct : Adapter<GetActivePoliciesQuery.InsuranceProduct> {
    /**
     * title may be null, but id and the claimsHandler object are both required.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "id", "claimsHandler")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetActivePoliciesQuery.InsuranceProduct {
      var title: String? = null
      var id: String? = null
      var claimsHandler: GetActivePoliciesQuery.ClaimsHandler? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // title uses NullableStringAdapter, which accepts both a JSON null and a missing key.
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads the nested claims-handler object. A missing key leaves it null, and that
          // null is caught at the !! below.
          2 -> claimsHandler = ClaimsHandler.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A product without an id or a claims handler throws NullPointerException. A product without
      // a title builds with title = null.
      return GetActivePoliciesQuery.InsuranceProduct(
        title = title,
        id = id!!,
        claimsHandler = claimsHandler!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetActivePoliciesQuery.InsuranceProduct,
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("claimsHandler")
      ClaimsHandler.obj().toJson(writer, customScalarAdapters, value.claimsHandler)
    }
  }

  object ClaimsHandler : Adapter<GetActivePoliciesQuery.ClaimsHandler> {
    /**
     * Both contact fields are required strings.
     */
    val RESPONSE_NAMES: List<String> = listOf("phoneNumber", "email")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetActivePoliciesQuery.ClaimsHandler {
      var phoneNumber: String? = null
      var email: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> phoneNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Either field missing fails the whole parse with NullPointerException, and so does the
      // enclosing product and policy.
      return GetActivePoliciesQuery.ClaimsHandler(
        phoneNumber = phoneNumber!!,
        email = email!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetActivePoliciesQuery.ClaimsHandler,
    ) {
      writer.name("phoneNumber")
      StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
      writer.name("email")
      StringAdapter.toJson(writer, customScalarAdapters, value.email)
    }
  }

  object MotorCoverage : Adapter<GetActivePoliciesQuery.MotorCoverage> {
    /**
     * Both fields are required lists of enum values.
     */
    val RESPONSE_NAMES: List<String> = listOf("classesOfUse", "coverLevels")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetActivePoliciesQuery.MotorCoverage {
      var classesOfUse: List<com.cymenex.zego.bffschema.type.MotorClassOfUse>? = null
      var coverLevels: List<com.cymenex.zego.bffschema.type.CoverLevel>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads an array of enum values, where each element must be non-null. An empty array
          // gives an empty list, but a missing key fails at !!.
          0 -> classesOfUse = MotorClassOfUse_ResponseAdapter.list().fromJson(reader,
              customScalarAdapters)
          1 -> coverLevels = CoverLevel_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, {"classesOfUse": [], "coverLevels": []} builds a coverage with two empty
      // lists, while {} throws at classesOfUse!!.
      return GetActivePoliciesQuery.MotorCoverage(
        classesOfUse = classesOfUse!!,
        coverLevels = coverLevels!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetActivePoliciesQuery.MotorCoverage,
    ) {
      writer.name("classesOfUse")
      // Writes each list as a JSON array of enum values in list order, so an empty list becomes an
      // empty array.
      MotorClassOfUse_ResponseAdapter.list().toJson(writer, customScalarAdapters,
          value.classesOfUse)
      writer.name("coverLevels")
      CoverLevel_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.coverLevels)
    }
  }
}
