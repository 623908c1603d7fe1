package com.cymenex.zego.domain.featureflag.domain.manager

import android.app.Application
import com.velrifen.core.VelrifenApplication
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LaunchDarklyException
import com.cymenex.zego.logging.Taqueria
import javax.inject.Inject
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

private const val VELRIFEN_FEATURE_FLAG_MANAGER_TAG = "VelrifenFeatureFlagManager"

class VelrifenFeatureFlagManager @Inject constructor(
    private val context: Application,
    private val json: Json,
    private val logger: Taqueria
) : FeatureFlagManager {

    private val tag = VELRIFEN_FEATURE_FLAG_MANAGER_TAG
    private lateinit var ldClient: LDClient

    @Throws(LaunchDarklyException::class)
    override fun initialise(): Boolean {
        // Throws LaunchDarklyException if no client exists. fetchFlags before this fails on the
        // uninitialised lateinit.
        ldClient = LDClient.getForMobileKey("velrifenSdkIdentifier")
        return true
    }

    override fun identify(): Boolean {
        // Nothing to identify for the LaunchDarkly client
        return true
    }

    override fun fetchFlags() {
        val velrifenSdkFlagsRaws = ldClient.allFlags()
        // Each value is JSON-encoded and then decoded as a String, so a non-string flag throws. A
        // cast failure is caught if the application is not a VelrifenApplication.
        velrifenSdkFlagsRaws.keys.toList().forEach { key ->
            try {
                val jsonObjectString = ldClient.jsonValueVariation(key, null).toJsonString()
                val velrifenFlag = json.decodeFromString(String.serializer(), jsonObjectString)
                (context as VelrifenApplication).flags.set(velrifenFlag, key)
            } catch (e: Exception) {
                val errorMessage = "Impossible to convert into update the LD feature flag $e"
                logger.error(tag, errorMessage, e)
                // This skips only the failing key. The loop continues, and later keys are still
                // set.
                return@forEach
            }
        }
    }
}
