/*
 * Converts UnauthenticatedRenewTokenRequest to and from JSON using Moshi's streaming reader and
 * writer. fromJson reads one object and matches each key to a fixed name table by index. It stores
 * each string in a local slot and builds the request only after the object is closed and every
 * slot is filled. toJson writes all four keys in a fixed order, and one shared String adapter
 * serves every field.
 */
package com.salesforce.android.smi.network.internal.dto.request.unauthenticated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UnauthenticatedRenewTokenRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UnauthenticatedRenewTokenRequest>() {
    /**
     * Positions 0 to 3 in this table are the indexes that selectName returns, so they must stay in
     * step with the when branches in fromJson; reordering the names alone would put values into
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accessToken", "refreshToken",
        "deviceId", "capabilitiesVersion")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "accessToken")

    override fun toString(): String = "GeneratedJsonAdapter(UnauthenticatedRenewTokenRequest)"

    override fun fromJson(reader: JsonReader): UnauthenticatedRenewTokenRequest {
        var accessToken: String? = null
        var refreshToken: String? = null
        var deviceId: String? = null
        var capabilitiesVersion: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once rather than leaving the slot unset. If a
                // key appears twice, the later value overwrites the earlier one.
                0 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken", "accessToken", reader)
                1 -> refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken", "refreshToken", reader)
                2 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "deviceId", reader)
                3 -> capabilitiesVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("capabilitiesVersion", "capabilitiesVersion", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed as well, or the next selectName would read it as
                    // a name; for example, "extra": {"x": 1} is skipped whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are only detected here, after endObject, so
        // {"accessToken":"a","refreshToken":"r","capabilitiesVersion":"1"} fails with a
        // missing-property error for deviceId.
        return UnauthenticatedRenewTokenRequest(
            accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken", reader),
            refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken", reader),
            deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
            capabilitiesVersion = capabilitiesVersion ?: throw Util.missingProperty("capabilitiesVersion", "capabilitiesVersion", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UnauthenticatedRenewTokenRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Because every property is non-null, all four keys are always written, in this order.
        writer.beginObject()
        writer.name("accessToken")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("refreshToken")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.name("deviceId")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.name("capabilitiesVersion")
        stringAdapter.toJson(writer, value_.capabilitiesVersion)
        writer.endObject()
    }
}
