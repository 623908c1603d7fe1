/*
 * Stores the device's registration state as an integer code; fromValue maps 0 or 1 back to the
 * enum and any other code to Unregistered.
 */
package com.salesforce.android.smi.core.internal.data.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal enum class DeviceRegistrationStatus(
    val value: Int
) {
    Unregistered(0),
    Registered(1);

    companion object {
        val values: Array<DeviceRegistrationStatus> = values()

        fun fromValue(value: Int): DeviceRegistrationStatus {
            return values.find { it.value == value } ?: Unregistered
        }
    }
}
