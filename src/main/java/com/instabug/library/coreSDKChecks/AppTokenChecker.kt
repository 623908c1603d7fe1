/*
 * Syncs the saved app token with the current one, posting AppTokenChanged only when a non-blank
 * saved token differs from it.
 */
package com.instabug.library.coreSDKChecks

import com.instabug.library.core.eventbus.coreeventbus.IBGCoreEventPublisher
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import com.instabug.library.settings.SettingsManager

internal class AppTokenChecker(
    private val settingsManager: SettingsManager?
) {

    fun check() {
        settingsManager?.let { sm ->
            if (sm.savedAppToken.isNullOrBlank()) {
                // A missing or blank saved token is just filled in, with no event.
                sm.savedAppToken = sm.appToken
            } else if (sm.savedAppToken != sm.appToken) {
                sm.savedAppToken = sm.appToken
                IBGCoreEventPublisher.post(IBGSdkCoreEvent.AppTokenChanged)
            }
        }
    }
}
