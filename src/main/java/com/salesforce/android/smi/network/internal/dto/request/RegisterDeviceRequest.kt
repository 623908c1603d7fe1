package com.salesforce.android.smi.network.internal.dto.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Device registration request model.
 *
 * @property deviceId The ID of the device
 * @property deviceToken The push token of the device
 * @property capabilitiesVersion Serialized as `appVersion`
 * @property pushServiceProvider The push service provider, FCM by default
 */
@JsonClass(generateAdapter = true)
data class RegisterDeviceRequest(
    val deviceId: String,
    val deviceToken: String,
    @Json(name = "appVersion") val capabilitiesVersion: String,
    val pushServiceProvider: String = "FCM"
)
