/*
 * Defines the two analytics events for a startup sign-in link request; each builds its value from
 * the provider's value, so both outcomes share one provider prefix.
 */
package com.cymenex.zego.feature.startup.presentation.analytics

import com.cymenex.zego.analytics.AnalyticsEvent
import com.cymenex.zego.auth.AuthProvider

sealed interface StartupAnalyticsEvent : AnalyticsEvent {
    data class AuthChallengeLinkSuccessful(val provider: AuthProvider) : StartupAnalyticsEvent {
        override val value = "${provider.value}: Request link: Successful Response"
    }

    data class AuthChallengeLinkFailed(val provider: AuthProvider) : StartupAnalyticsEvent {
        override val value = "${provider.value}: Request link: Failed Response"
    }
}
