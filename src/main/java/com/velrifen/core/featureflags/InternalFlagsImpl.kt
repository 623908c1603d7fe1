package com.velrifen.core.featureflags

import android.content.SharedPreferences
import com.velrifen.core.logger.AbstractLogEventTree
import com.velrifen.core.logger.Timberish
import com.google.gson.JsonElement
import javax.inject.Inject
import javax.inject.Named

internal class InternalFlagsImpl @Inject constructor(
    @Named("FEATURE_FLAGS_SHARED_PREFS") private val sharedPrefs: SharedPreferences,
    private val logEventTree: AbstractLogEventTree,
) : InternalFlags {

    override fun set(value: Any?, key: String) {
        logEventTree.d("InternalFlagsImpl", "updating flag $key with value $value", false)
        try {
            // Linear search over FlagKey by remote name; no match means the flag is ignored.
            val flagKey = FlagKey.values().firstOrNull { it.featureFlagsKey == key }

            if (flagKey == null) {
                Timberish.i("InternalFlagsImpl", "Could not find key $key", true)
                return
            }

            // A null value leaves the stored preference unchanged, so the default or last value
            // keeps applying.
            if (value == null) {
                Timberish.i("InternalFlagsImpl", "Feature flag $flagKey value is null", true)
                return
            }

            when(key) {
                FlagKey.FileLogging.featureFlagsKey -> {
                    // Expects a JsonElement object such as {"int": 3}; any other type, or a
                    // missing "int" member, throws and is caught below.
                    val jsonObject = (value as JsonElement).asJsonObject

                    val parsed =
                        jsonObject.get("int")
                        .asInt
                    // apply writes asynchronously, so a value read right away may still be the old
                    // one.
                    sharedPrefs.edit()
                        .putInt(FlagKey.FileLogging.getSharedPrefsKey(), parsed)
                        .apply()
                }
                else -> throw Exception("Adding value $value to shared prefs not implemented, key= $key")
            }
        } catch (e: Exception) {
            // Every failure, including parse errors, ends here, so set never throws to its caller.
            logEventTree.captureLogEvent("Trying to update unexistent flag, ignoring..." + e.message)
        }

    }

    /**
     * Each type of parameeter must be handle separately,
     * both inside the function below and inside [set]
     *
     * For each inner case, a explicit non-generic type must be provided
     * Inside the function below, SharedPref object is returned.
     * Whenever a new FlagKey is added, make sure to implemeent the inner functions for the case
     */
    override fun <T> value(flagKey: FlagKey): T {
        logEventTree.d("InternalFlagsImpl", "updating flagKey $flagKey", false)
        // Only Int defaults are supported; adding a FlagKey with another default type needs a
        // branch here and in set.
        return when (val defaultValue = flagKey.getDefaultValue()) {
            is Int -> sharedPrefs.getInt(flagKey.getSharedPrefsKey(), defaultValue) as T
            else -> throw Exception(
                "FlagKey does not exist " +
                    "flagKey $flagKey"
            )
        }
    }
}
