/*
 * Settings for the remote flag service; LaunchDarkly is the only variant, with no custom
 * attributes.
 */
package com.velrifen.core.featureflags

import androidx.annotation.Keep

@Keep
internal sealed class FlagsServiceConfig {
    @Keep
    internal object LaunchDarkly : FlagsServiceConfig() {
        const val key = "<LAUNCHDARKLY_MOBILE_KEY>"

        val customAttributes: Map<String, String> = emptyMap()
    }
}
