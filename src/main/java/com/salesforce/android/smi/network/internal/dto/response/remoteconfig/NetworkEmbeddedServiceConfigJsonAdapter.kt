/*
 * Converts between JSON objects and NetworkEmbeddedServiceConfig using a streaming reader and
 * writer. The constructor asks Moshi once for delegate adapters for strings, the form list and the
 * nullable choice list configuration. fromJson and toJson then pass each property's value to the
 * matching delegate. Reading fills local nullable holders key by key and builds the object only
 * after the closing brace. So a missing required key is caught at the end, while an explicit null
 * for it is rejected at once.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NetworkEmbeddedServiceConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkEmbeddedServiceConfig>() {
    /**
     * Indices returned by selectName follow this order, so 0 is name and 3 is choiceListConfig;
     * reordering these names means changing the when branches in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "deploymentType",
        "forms", "choiceListConfig")

    /**
     * This one String adapter serves both name and deploymentType.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val listOfNetworkPreChatConfigurationAdapter: JsonAdapter<List<NetworkPreChatConfiguration>>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
        NetworkPreChatConfiguration::class.java), emptySet(), "forms")

    private val nullableNetworkChoiceListConfigurationAdapter:
            JsonAdapter<NetworkChoiceListConfiguration?> =
        moshi.adapter(NetworkChoiceListConfiguration::class.java, emptySet(), "choiceListConfig")

    override fun fromJson(reader: JsonReader): NetworkEmbeddedServiceConfig {
        // Each holder stays null until its key is seen; a repeated key overwrites the earlier
        // value.
        var name: String? = null
        var deploymentType: String? = null
        var forms: List<NetworkPreChatConfiguration>? = null
        var choiceListConfig: NetworkChoiceListConfiguration? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("name", "name", reader)
                1 -> deploymentType = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("deploymentType", "deploymentType", reader)
                2 -> forms = listOfNetworkPreChatConfigurationAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("forms", "forms", reader)
                // Unlike the other keys, a JSON null is accepted here, and it also clears a value
                // set by an earlier occurrence of the key.
                3 -> choiceListConfig = nullableNetworkChoiceListConfigurationAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its holder null and fails here; choiceListConfig just
        // stays null when absent.
        return NetworkEmbeddedServiceConfig(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            deploymentType = deploymentType ?: throw Util.missingProperty("deploymentType",
                "deploymentType", reader
            ),
            forms = forms ?: throw Util.missingProperty("forms", "forms", reader),
            choiceListConfig = choiceListConfig)
    }

    /**
     * Keys are written in the fixed order name, deploymentType, forms, choiceListConfig, whatever
     * order they had when read.
     */
    override fun toJson(writer: JsonWriter, value: NetworkEmbeddedServiceConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("deploymentType")
        stringAdapter.toJson(writer, value.deploymentType)

        writer.name("forms")
        listOfNetworkPreChatConfigurationAdapter.toJson(writer, value.forms)

        writer.name("choiceListConfig")
        nullableNetworkChoiceListConfigurationAdapter.toJson(writer, value.choiceListConfig)

        writer.endObject()
    }

    /**
     * Initial capacity 50 equals the final length: 21 for the prefix, 28 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("NetworkEmbeddedServiceConfig").append(')')
    }
}
