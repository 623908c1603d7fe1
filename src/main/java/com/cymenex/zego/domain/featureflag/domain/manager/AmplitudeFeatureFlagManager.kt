/*
 * Runs the Amplitude side of FeatureFlagManager. identify pushes the current user into the wrapper
 * and then fetches; fetchFlags fetches with whichever user was last set. After every fetch, the
 * mobile threshold flag is copied into Velrifen settings and into the app session, and each
 * RemoteFlag variant is logged. initialise has no work to do and reports success.
 */
package com.cymenex.zego.domain.featureflag.domain.manager

import android.app.Application
import com.velrifen.core.VelrifenSettings
import com.cymenex.zego.domain.featureflag.FeatureFlag
import com.cymenex.zego.domain.featureflag.RemoteFlag
import com.cymenex.zego.infrastructure.MobileThresholdConfiguration
import com.cymenex.zego.infrastructure.session.AppSession
import com.cymenex.zego.infrastructure.session.UserProvider
import com.cymenex.zego.logging.Taqueria
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AmplitudeFeatureFlagManager @Inject constructor(
    private val applicationContext: Application,
    private val amplitudeClient: AmplitudeClientWrapper,
    private val userProvider: UserProvider,
    private val appSession: AppSession,
    private val featureFlag: FeatureFlag,
    private val logger: Taqueria
) : FeatureFlagManager {

    private val tag = "AmplitudeFeatureFlagManager"

    override fun initialise(): Boolean {
        return true
    }

    override fun fetchFlags() {
        fetchAndApplyFlags()
    }

    override fun identify(): Boolean {
        amplitudeClient.setUser(userProvider)
        return fetchAndApplyFlags()
    }

    /**
     * The threshold and logging steps run whether the fetch succeeded or not; only the fetch
     * result is returned.
     */
    fun fetchAndApplyFlags(): Boolean {
        val result = amplitudeClient.fetch()
        val mobileThresholdMBs = featureFlag.mobileThreshold
        val velrifenSettings = VelrifenSettings.getInstance(applicationContext)
        // Threshold is configured in MB, Velrifen expects bytes
        velrifenSettings.setMobileDataThreshold(mobileThresholdMBs * 1024L * 1024L)
        val mobileThresholdConfiguration = MobileThresholdConfiguration(mobileThresholdMBs)
        appSession.mobileThresholdConfigurationAvailable = mobileThresholdConfiguration
        val flags = buildString {
            RemoteFlag.values().forEach { remoteFlag ->
                val variant = amplitudeClient.variant(remoteFlag).value
                append("$remoteFlag is $variant\n")
            }
        }
        logger.trace(tag, "Remote Flags\n$flags")
        return result
    }
}
