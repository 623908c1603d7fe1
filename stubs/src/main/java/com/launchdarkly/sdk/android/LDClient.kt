// Stand-in for the LaunchDarkly Android client (com.launchdarkly:launchdarkly-android-client-sdk
// 4.x, not served), with only the members the app calls. There is no flag server behind it: the
// client knows no flags, so allFlags is empty and a JSON variation gives the caller's default.
package com.launchdarkly.sdk.android

import com.launchdarkly.sdk.LDValue

class LaunchDarklyException(message: String) : Exception(message)

class LDClient private constructor() {

    fun allFlags(): Map<String, LDValue> = emptyMap()

    fun jsonValueVariation(flagKey: String, defaultValue: LDValue?): LDValue = LDValue.normalize(defaultValue)

    companion object {
        private val client = LDClient()

        @JvmStatic
        @Throws(LaunchDarklyException::class)
        fun getForMobileKey(keyName: String): LDClient = client
    }
}
