/*
 * Runs the startup checks in order on one SettingsManager: app token first, then runtime events
 * for the release type, then SDK version.
 */
package com.instabug.library.coreSDKChecks

import com.instabug.library.settings.SettingsManager

/**
 * Defaults to the SettingsManager singleton, and a null manager makes the token and version checks
 * do nothing.
 */
internal class CoreSdkChecks @JvmOverloads constructor(
    private val settingsManager: SettingsManager? = SettingsManager.getInstance()
) {

    private val appTokenChecker: AppTokenChecker by lazy {
        AppTokenChecker(settingsManager)
    }

    private val runtimeChecker: MainEventCollector by lazy {
        MainEventCollector(settingsManager)
    }

    private val sdkVersionChecker: SdkVersionChecker by lazy {
        SdkVersionChecker(settingsManager)
    }

    fun runChecks(sdkReleaseType: Int, buildInfo: String) {
        appTokenChecker.check()
        runtimeChecker.check(sdkReleaseType)
        sdkVersionChecker.checkVersion(buildInfo)
    }
}
