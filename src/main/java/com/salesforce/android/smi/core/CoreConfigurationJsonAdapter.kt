/*
 * Converts a CoreConfiguration to and from a JSON object with the keys "Url", "OrganizationId" and
 * "DeveloperName", using a URL adapter and a String adapter taken from the Moshi instance at
 * construction. Reading matches key names against a prebuilt options table, rejects explicit
 * nulls, and skips unknown keys. It throws after the object closes if any of the three keys was
 * absent. Writing always emits all three keys in the same order.
 */
package com.salesforce.android.smi.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.net.URL

internal class CoreConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<CoreConfiguration>() {
    /**
     * The position of each name here is the index selectName returns, so it must match the when
     * branches 0, 1 and 2 below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Url",
        "OrganizationId",
        "DeveloperName"
    )

    private val uRLAdapter: JsonAdapter<URL> =
        moshi.adapter(URL::class.java, emptySet(), "serviceAPI")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "organizationId")

    override fun fromJson(reader: JsonReader): CoreConfiguration {
        reader.beginObject()
        var url: URL? = null
        var organizationId: String? = null
        var developerName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = uRLAdapter.fromJson(reader)
                    if (url == null) {
                        // The first argument is the property name and the second is the JSON key;
                        // both are used in the error message.
                        throw Util.unexpectedNull("serviceAPI", "Url", reader)
                    }
                }
                1 -> {
                    organizationId = stringAdapter.fromJson(reader)
                    if (organizationId == null) {
                        throw Util.unexpectedNull("organizationId", "OrganizationId", reader)
                    }
                }
                2 -> {
                    developerName = stringAdapter.fromJson(reader)
                    if (developerName == null) {
                        throw Util.unexpectedNull("developerName", "DeveloperName", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so both the name and its
                    // value are skipped, which keeps the reader at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run after endObject, so a repeated key keeps its last value, and a missing
        // key fails here rather than inside the loop.
        if (url == null) throw Util.missingProperty("serviceAPI", "Url", reader)
        if (organizationId == null) throw Util.missingProperty("organizationId", "OrganizationId", reader)
        if (developerName == null) throw Util.missingProperty("developerName", "DeveloperName", reader)
        return CoreConfiguration(url, organizationId, developerName)
    }

    override fun toJson(writer: JsonWriter, value: CoreConfiguration?) {
        // Null is rejected rather than written as JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("Url")
        uRLAdapter.toJson(writer, value.serviceAPI)
        writer.name("OrganizationId")
        stringAdapter.toJson(writer, value.organizationId)
        writer.name("DeveloperName")
        stringAdapter.toJson(writer, value.developerName)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("CoreConfiguration")
        append(')')
    }
}
