/*
 * Backs a nullable property with an Int stored in SharedPreferences.
 */
package com.cymenex.zego.infrastructure

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class MobileThresholdConfigurationDelegate(
    val preferences: SharedPreferences
) : ReadWriteProperty<Any?, MobileThresholdConfiguration?> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): MobileThresholdConfiguration? {
        val value = MobileThresholdConfiguration(
            preferences.getInt("mobileThresholdConfigurationValue", -1)
        )

        // -1 marks absence: a missing key reads as -1 and becomes null, so a stored threshold of
        // -1 also reads back as null.
        return if (value.threshold == -1) {
            null
        } else {
            value
        }
    }

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: MobileThresholdConfiguration?
    ) {
        val editor = preferences.edit()

        // Assigning null stores 300 instead of removing the key, so the next read returns 300, not
        // null.
        editor.putInt(
            "mobileThresholdConfigurationValue",
            value?.threshold ?: MOBILE_THRESHOLD_DEFAULT
        )

        // apply writes to disk asynchronously, but later reads see the new value at once.
        editor.apply()
    }
}
