/*
 * Serializes UnauthenticatedTokenRequest for Moshi. Reading fills four nullable locals while
 * looping over the keys of one JSON object and builds the request only once every local holds a
 * value. Writing emits the same four keys, each through a single String adapter. Keys not in the
 * name table are dropped on read, so a round trip keeps only orgId, developerName, deviceId and
 * capabilitiesVersion.
 */
package com.salesforce.android.smi.network.internal.dto.request.unauthenticated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UnauthenticatedTokenRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UnauthenticatedTokenRequest>() {
    /**
     * selectName returns the position of the matched key in this list, which the when in fromJson
     * relies on: orgId is 0 and capabilitiesVersion is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orgId", "developerName",
        "deviceId", "capabilitiesVersion")

    /**
     * All four properties are plain Strings with no qualifier annotations (emptySet), so this one
     * adapter is reused for every field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "orgId")

    override fun toString(): String = "GeneratedJsonAdapter(UnauthenticatedTokenRequest)"

    override fun fromJson(reader: JsonReader): UnauthenticatedTokenRequest {
        var orgId: String? = null
        var developerName: String? = null
        var deviceId: String? = null
        var capabilitiesVersion: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value fails immediately with an unexpected-null error. A repeated key
                // simply replaces the earlier value.
                0 -> orgId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orgId", "orgId", reader)
                1 -> developerName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("developerName", "developerName", reader)
                2 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "deviceId", reader)
                3 -> capabilitiesVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("capabilitiesVersion", "capabilitiesVersion", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unmatched name and its value are consumed, so an unknown key whose
                    // value is a nested array or object does not derail the loop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared still holds null here and throws a missing-property error; for
        // example, an object with only orgId fails on developerName.
        return UnauthenticatedTokenRequest(
            orgId = orgId ?: throw Util.missingProperty("orgId", "orgId", reader),
            developerName =
            developerName ?: throw Util.missingProperty("developerName", "developerName", reader),
            deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
            capabilitiesVersion = capabilitiesVersion ?: throw Util.missingProperty("capabilitiesVersion", "capabilitiesVersion", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UnauthenticatedTokenRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order is fixed and does not follow the order of any JSON that was read.
        writer.beginObject()
        writer.name("orgId")
        stringAdapter.toJson(writer, value_.orgId)
        writer.name("developerName")
        stringAdapter.toJson(writer, value_.developerName)
        writer.name("deviceId")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.name("capabilitiesVersion")
        stringAdapter.toJson(writer, value_.capabilitiesVersion)
        writer.endObject()
    }
}
