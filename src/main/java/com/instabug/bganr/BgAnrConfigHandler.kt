/*
 * Parses each features response and forwards the boolean at crashes.bg_anr to the provider. A null
 * response, a missing crashes section or a missing key leaves the provider untouched. Any parsing
 * failure is reported as a non-fatal and logged rather than thrown.
 */
package com.instabug.bganr

import com.instabug.commons.configurations.DashcamAnswerListener
import com.instabug.library.diagnostics.nonfatals.NonFatalReporter
import com.instabug.library.util.InstabugSDKLogger
import org.json.JSONObject

/**
 * Reads the `bg_anr` flag from the `crashes` section of the features response and passes it
 * to [BgAnrConfigurationProvider].
 */
internal class BgAnrConfigHandler(
    private val bgAnrFeature: BgAnrConfigurationProvider,
) : DashcamAnswerListener {

    override fun resetConfiguration() {
        // Nothing to do.
    }

    override fun handleConfiguration(json: String?) {
        runCatching {
            if (json == null) return@runCatching
            val crashes = JSONObject(json).optJSONObject("crashes") ?: return
            // When crashes has no bg_anr key, this returns, so the provider keeps its current
            // value instead of being set to false.
            val featureObj = if (crashes.has("bg_anr")) crashes else null ?: return
            // A value that is neither a boolean nor a "true"/"false" string yields false.
            val enabled = featureObj.optBoolean("bg_anr")
            bgAnrFeature.setBgAnrEnabled(enabled)
        }.onFailure {
            NonFatalReporter.reportNonFatal(
                it,
                "Something went wrong while parsing BG ANRs " +
                    "configurations from features response" + (it.message ?: ""),
                0,
            )
            InstabugSDKLogger.e(
                "IBG-CR",
                "Something went wrong while parsing BG ANRs configurations from " +
                    "features response" + (it.message ?: ""),
                it,
            )
        }
    }

}
