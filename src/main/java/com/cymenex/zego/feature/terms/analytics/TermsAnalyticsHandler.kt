/*
 * Turns terms-screen activity into analytics events sent through the injected AnalyticsManager. It
 * fills the four hooks of the base handler interface. Only the init hook and the action hook send
 * anything; the state and event hooks do nothing.
 */
package com.cymenex.zego.feature.terms.analytics

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.base.BaseAnalyticsHandler
import com.cymenex.zego.feature.terms.viewmodel.TermsAction
import com.cymenex.zego.feature.terms.viewmodel.TermsEvent
import com.cymenex.zego.feature.terms.viewmodel.TermsState
import javax.inject.Inject

internal class TermsAnalyticsHandler @Inject constructor(
    private val analytics: AnalyticsManager
) : BaseAnalyticsHandler<TermsState, TermsAction, TermsEvent> {

    /**
     * Each call sends the onboarding screen event tagged as terms of service and ignores
     * currentState.
     */
    override fun logOnInit(currentState: TermsState) {
        analytics.send(
            event = TrackingEvent.ONBOARDING_SCREEN,
            mapOf("screenState" to "terms of service")
        )
    }

    override fun logOnNewState(state: TermsState, currentState: TermsState) {}

    override fun logOnNewAction(viewAction: TermsAction, currentState: TermsState) {

        // Only the terms link, privacy link and agree taps are tracked; any other action falls to
        // else and sends nothing.
        when (viewAction) {
            TermsAction.TermsAndConditionsClicked ->
                analytics.send(TrackingEvent.ONBOARDING_TERMS_TC_TAPPED)
            TermsAction.PrivacyPolicyClicked ->
                analytics.send(TrackingEvent.ONBOARDING_TERMS_PRIVACY_TAPPED)
            TermsAction.AgreeTermsAction ->
                analytics.send(TrackingEvent.ONBOARDING_AGREE_TERMS_TAPPED)
            else -> Unit
        }
    }

    override fun logOnNewEvent(event: TermsEvent, currentState: TermsState) {}
}
