/*
 * Sends login analytics: logOnInit reports the onboarding screen with a landing-screen state, and
 * a GetAQuoteClick action reports the onboarding get-a-quote event. New states and view events
 * send nothing.
 */
package com.cymenex.zego.feature.signin.login_home

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.base.BaseAnalyticsHandler
import javax.inject.Inject

class LoginAnalyticsHandler @Inject constructor(private val analyticsManager: AnalyticsManager) : BaseAnalyticsHandler<LoginViewState, LoginViewAction, LoginViewEvent> {

    override fun logOnInit(currentState: LoginViewState) {
        analyticsManager.send(
            TrackingEvent.ONBOARDING_SCREEN,
            mapOf("screenState" to "landing screen")
        )
    }

    override fun logOnNewEvent(event: LoginViewEvent, state: LoginViewState) {}

    override fun logOnNewState(newState: LoginViewState, oldState: LoginViewState) {}

    override fun logOnNewAction(viewAction: LoginViewAction, currentState: LoginViewState) {
        // RequestMagicLinkClick falls to the else branch, so tapping sign-in is not tracked by
        // this handler.
        when (viewAction) {
            LoginViewAction.GetAQuoteClick -> {
                val event = TrackingEvent.ONBOARDING_GET_A_QUOTE
                analyticsManager.send(event)
            }
            else -> Unit
        }
    }
}
