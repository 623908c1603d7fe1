/*
 * Converts UserVerificationAuthTokenRequest to and from a six-key JSON object with Moshi. fromJson
 * reads keys in any order, matching each against options by index, and builds the request only
 * after the object closes. toJson writes all six keys in a fixed order. Every field is required
 * and non-null: a JSON null or an absent key raises JsonDataException through Moshi's Util
 * helpers. The property userVerificationType travels under the JSON key "authorizationType".
 */
package com.salesforce.android.smi.network.internal.dto.request.userVerification

import com.salesforce.android.smi.network.api.auth.UserVerificationToken
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UserVerificationAuthTokenRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserVerificationAuthTokenRequest>() {
  /**
   * The when branches in fromJson match on this index order, so 0 is "orgId" and 4 is
   * "authorizationType"; reordering these names would send values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "orgId", "developerName", "deviceId", "capabilitiesVersion", "authorizationType",
      "customerIdentityToken"
  )

  /**
   * One String adapter is shared by all five string fields, for both reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "orgId")

  /**
   * Reads and writes the value stored under the "authorizationType" key.
   */
  private val userVerificationTypeAdapter: JsonAdapter<UserVerificationToken.UserVerificationType> =
      moshi.adapter(UserVerificationToken.UserVerificationType::class.java, emptySet(),
          "userVerificationType")

  override fun toString(): String = "GeneratedJsonAdapter(UserVerificationAuthTokenRequest)"

  override fun fromJson(reader: JsonReader): UserVerificationAuthTokenRequest {
    // Each local stays null until its key is seen, so a null after the loop means the key was
    // absent.
    var orgId: String? = null
    var developerName: String? = null
    var deviceId: String? = null
    var capabilitiesVersion: String? = null
    var userVerificationType: UserVerificationToken.UserVerificationType? = null
    var customerIdentityToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> orgId = stringAdapter.fromJson(reader)
                 ?: throw Util.unexpectedNull("orgId", "orgId", reader)
        1 -> developerName = stringAdapter.fromJson(reader)
                 ?: throw Util.unexpectedNull("developerName", "developerName", reader)
        2 -> deviceId = stringAdapter.fromJson(reader)
                 ?: throw Util.unexpectedNull("deviceId", "deviceId", reader)
        3 -> capabilitiesVersion = stringAdapter.fromJson(reader)
                 ?: throw Util.unexpectedNull("capabilitiesVersion", "capabilitiesVersion", reader)
        // Errors name the Kotlin property and the JSON key separately, here "userVerificationType"
        // and "authorizationType".
        4 -> userVerificationType = userVerificationTypeAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("userVerificationType", "authorizationType", reader)
        5 -> customerIdentityToken = stringAdapter.fromJson(reader)
                 ?: throw Util.unexpectedNull("customerIdentityToken", "customerIdentityToken",
                     reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes a whole nested object or array, so unknown keys of any shape
          // are ignored rather than failing the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in argument order, so with two absent keys the error names the
    // earlier one, for example orgId before deviceId.
    return UserVerificationAuthTokenRequest(
        orgId = orgId ?: throw Util.missingProperty("orgId", "orgId", reader),
        developerName = developerName ?: throw Util.missingProperty("developerName",
            "developerName", reader),
        deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
        capabilitiesVersion = capabilitiesVersion ?: throw
            Util.missingProperty("capabilitiesVersion", "capabilitiesVersion", reader),
        userVerificationType = userVerificationType ?: throw
            Util.missingProperty("userVerificationType", "authorizationType", reader),
        customerIdentityToken = customerIdentityToken ?: throw
            Util.missingProperty("customerIdentityToken", "customerIdentityToken", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UserVerificationAuthTokenRequest?) {
    if (value == null) {
      // Only a non-null value can be written; an adapter wrapped with nullSafe() writes JSON null
      // instead of reaching this check.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orgId")
    stringAdapter.toJson(writer, value.orgId)
    writer.name("developerName")
    stringAdapter.toJson(writer, value.developerName)
    writer.name("deviceId")
    stringAdapter.toJson(writer, value.deviceId)
    writer.name("capabilitiesVersion")
    stringAdapter.toJson(writer, value.capabilitiesVersion)
    writer.name("authorizationType")
    userVerificationTypeAdapter.toJson(writer, value.userVerificationType)
    writer.name("customerIdentityToken")
    stringAdapter.toJson(writer, value.customerIdentityToken)
    writer.endObject()
  }
}
