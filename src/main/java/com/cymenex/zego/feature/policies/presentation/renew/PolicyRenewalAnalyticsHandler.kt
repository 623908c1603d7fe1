/*
 * Reports analytics for the policy renewal screen, where only a successful transaction sends
 * anything: a renewal-screen event with screenState "success renewal". Init, actions, state
 * changes and failed transactions send nothing.
 */
package com.cymenex.zego.feature.policies.presentation.renew

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.base.BaseAnalyticsHandler
import javax.inject.Inject

class PolicyRenewalAnalyticsHandler @Inject constructor(
    val analyticsManager: AnalyticsManager,
) : BaseAnalyticsHandler<PolicyRenewalViewState, PolicyRenewalAction, PolicyRenewalEvent> {

    override fun logOnInit(currentState: PolicyRenewalViewState) {}

    override fun logOnNewAction(viewAction: PolicyRenewalAction, currentState: PolicyRenewalViewState) {}

    override fun logOnNewEvent(viewEvent: PolicyRenewalEvent, currentState: PolicyRenewalViewState) {
        // The when covers both cases of the sealed event type. The failed branch evaluates to
        // null, which is discarded, so failures are not tracked.
        when (viewEvent) {
            is PolicyRenewalEvent.TransactionFailed -> null
            is PolicyRenewalEvent.TransactionSuccessful ->
                analyticsManager.send(TrackingEvent.RENEWAL_SCREEN, mapOf("screenState" to "success renewal"))
        }
    }

    override fun logOnNewState(previousState: PolicyRenewalViewState, newState: PolicyRenewalViewState) {}
}
