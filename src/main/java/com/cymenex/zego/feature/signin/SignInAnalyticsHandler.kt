/*
 * Reports a failed reauthentication to analytics, tagging the event with the sign-in provider in
 * use.
 */
package com.cymenex.zego.feature.signin

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.auth.ZegoAuthClient
import javax.inject.Inject

class SignInAnalyticsHandler @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val authClient: ZegoAuthClient,
) {

    fun trackReauthenticationFailed() {
        // The provider value is put before the screen event value, so provider P and screen value
        // S give the event name "P: S".
        val event = "${authClient.provider.value}: ${TrackingEvent.REAUTHENTICATION_SCREEN.value}"
        val prop = mapOf(
            "screenState" to "failed response",
        )
        analyticsManager.send(event, prop)
    }
}
