/*
 * Posts SdkVersionChanged when the recorded last SDK version differs from the given build string,
 * then stores a fixed current version.
 */
package com.instabug.library.coreSDKChecks

import com.instabug.library.core.eventbus.coreeventbus.IBGCoreEventPublisher
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import com.instabug.library.settings.SettingsManager

internal class SdkVersionChecker(
    private val settingsManager: SettingsManager?
) {
    fun checkVersion(version: String) {
        settingsManager?.let {
            // When no last version is recorded, no event is posted.
            if (it.lastSDKVersion != null && it.lastSDKVersion != version) {
                IBGCoreEventPublisher.post(IBGSdkCoreEvent.SdkVersionChanged)
            }
            it.currentSDKVersion = "11.12.0"
        }
    }
}
