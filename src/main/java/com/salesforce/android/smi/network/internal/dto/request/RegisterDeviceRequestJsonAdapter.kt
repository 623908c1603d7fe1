/*
 * Converts RegisterDeviceRequest to and from JSON with Moshi, mapping the capabilitiesVersion
 * property to the appVersion key. Reading walks the object once, keeping each recognized string
 * and clearing a mask bit when pushServiceProvider arrives. Afterwards the mask chooses between
 * the direct constructor and a reflective call to the defaults constructor, which is looked up
 * once and cached. Writing always emits all four keys in a fixed order. A JSON null for any key
 * raises an error, as does a missing required key.
 */
package com.salesforce.android.smi.network.internal.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RegisterDeviceRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<RegisterDeviceRequest>() {
    /**
     * selectName returns the index into this list, so 0 to 3 in the when below stand for deviceId,
     * deviceToken, appVersion and pushServiceProvider in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deviceId", "deviceToken",
            "appVersion", "pushServiceProvider")

    /**
     * One String adapter serves all four properties, since every property is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "deviceId")

    /**
     * Caches the defaults constructor. It is volatile so that a lookup made by one thread is
     * visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<RegisterDeviceRequest>? = null

    override fun fromJson(reader: JsonReader): RegisterDeviceRequest {
        var deviceId: String? = null
        var deviceToken: String? = null
        var capabilitiesVersion: String? = null
        var pushServiceProvider: String? = null
        // Every bit starts set, and a set bit tells the defaults constructor to use the default
        // for that parameter. Only bit 3, which belongs to pushServiceProvider as the fourth
        // parameter, is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    deviceId = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("deviceId", "deviceId", reader)
                }
                1 -> {
                    deviceToken = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("deviceToken", "deviceToken",
                            reader)
                }
                2 -> {
                    capabilitiesVersion = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("capabilitiesVersion", "appVersion",
                            reader)
                }
                3 -> {
                    pushServiceProvider = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("pushServiceProvider",
                            "pushServiceProvider", reader)
                    // Clears bit 3, which turns -1 into 0xfffffff7 and marks pushServiceProvider
                    // as supplied.
                    mask0 = mask0 and 0x00000008.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This matches only when pushServiceProvider was read, so the cast below never sees null.
        // Otherwise the default value has to come from the defaults constructor.
        if (mask0 == 0xfffffff7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RegisterDeviceRequest(
                deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
                deviceToken = deviceToken ?: throw Util.missingProperty("deviceToken", "deviceToken", reader),
                capabilitiesVersion = capabilitiesVersion ?: throw Util.missingProperty("capabilitiesVersion", "appVersion", reader),
                pushServiceProvider = pushServiceProvider as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            RegisterDeviceRequest::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The arguments follow the synthetic constructor's layout: the four properties, then
            // the mask (here -1, so pushServiceProvider takes its default), then a null marker.
            // Required properties still throw when they are missing.
            return localConstructor.newInstance(
                deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
                deviceToken ?: throw Util.missingProperty("deviceToken", "deviceToken", reader),
                capabilitiesVersion ?: throw Util.missingProperty("capabilitiesVersion", "appVersion", reader),
                pushServiceProvider,
                mask0,
                null)
        }
    }

    /**
     * A null request fails here instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: RegisterDeviceRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("deviceId")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.name("deviceToken")
        stringAdapter.toJson(writer, value_.deviceToken)
        writer.name("appVersion")
        stringAdapter.toJson(writer, value_.capabilitiesVersion)
        writer.name("pushServiceProvider")
        stringAdapter.toJson(writer, value_.pushServiceProvider)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RegisterDeviceRequest)"
}
