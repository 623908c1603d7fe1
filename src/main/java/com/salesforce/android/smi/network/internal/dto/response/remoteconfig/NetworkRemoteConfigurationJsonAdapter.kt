/*
 * Converts a NetworkRemoteConfiguration to and from JSON with two required keys,
 * embeddedServiceConfig and timestamp. The nested config goes through whatever adapter Moshi
 * supplies for NetworkEmbeddedServiceConfig, and the timestamp through the primitive long adapter.
 * Unknown keys are skipped on read, and toJson always writes both keys in the same order.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkRemoteConfigurationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkRemoteConfiguration>() {
    /**
     * Positions 0 and 1 here match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("embeddedServiceConfig", "timestamp")

    /**
     * This adapter is typed as nullable, but fromJson throws on a null result, so every decoded
     * configuration has a config.
     */
    private val networkEmbeddedServiceConfigAdapter: JsonAdapter<NetworkEmbeddedServiceConfig?> =
            moshi.adapter(NetworkEmbeddedServiceConfig::class.java, emptySet(), "embeddedServiceConfig")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "timestamp")

    override fun fromJson(reader: JsonReader): NetworkRemoteConfiguration {
        var embeddedServiceConfig: NetworkEmbeddedServiceConfig? = null
        var timestamp: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null under embeddedServiceConfig throws at once and names the key.
                0 -> embeddedServiceConfig =
                        networkEmbeddedServiceConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "embeddedServiceConfig", "embeddedServiceConfig", reader)
                1 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in argument order, so an empty object reports embeddedServiceConfig as
        // missing before timestamp.
        return NetworkRemoteConfiguration(
                embeddedServiceConfig = embeddedServiceConfig ?: throw Util.missingProperty(
                    "embeddedServiceConfig", "embeddedServiceConfig", reader),
                timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkRemoteConfiguration?) {
        // A null value throws a NullPointerException unless the adapter is wrapped with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("embeddedServiceConfig")
        networkEmbeddedServiceConfigAdapter.toJson(writer, value_.embeddedServiceConfig)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }

    /**
     * 48 is 21 prefix characters, plus 26 for the class name, plus one parenthesis.
     */
    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("NetworkRemoteConfiguration").append(')')
        }
}
