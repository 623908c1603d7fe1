/*
 * Reports analytics for the policies list screen through the injected AnalyticsManager. Init sends
 * the policies-screen event tagged with screenState "Policies", and two kinds of user action each
 * send a tap event. Events and state changes send nothing.
 */
package com.cymenex.zego.feature.policies.presentation.analytics

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.analytics.toMTAAnalyticsEvent
import com.cymenex.zego.base.BaseAnalyticsHandler
import com.cymenex.zego.feature.policies.presentation.viewmodel.PoliciesAction
import com.cymenex.zego.feature.policies.presentation.viewmodel.PoliciesEvent
import com.cymenex.zego.feature.policies.presentation.viewmodel.PoliciesState
import javax.inject.Inject

class PoliciesAnalyticsHandler @Inject constructor(
    private val analyticsManager: AnalyticsManager,
) : BaseAnalyticsHandler<PoliciesState, PoliciesAction, PoliciesEvent> {

    override fun logOnInit(currentState: PoliciesState) {
        analyticsManager.send(TrackingEvent.POLICIES_SCREEN, mapOf("screenState" to "Policies"))
    }

    override fun logOnNewAction(viewAction: PoliciesAction, currentState: PoliciesState) {
        // Actions other than the two checked here match no branch, and the when has no else, so
        // they send nothing. The renew tap adds one map entry, the Pair that toMTAAnalyticsEvent
        // builds from the action's own product type.
        when {
            viewAction is PoliciesAction.DocumentsClick -> analyticsManager.send(TrackingEvent.POLICIES_DOCUMENTS_TAPPED)
            viewAction is PoliciesAction.RenewClick -> analyticsManager.send(
                TrackingEvent.POLICIES_RENEW_POLICY_TAPPED,
                mapOf(viewAction.productType.toMTAAnalyticsEvent())
            )
        }
    }

    override fun logOnNewEvent(viewEvent: PoliciesEvent, currentState: PoliciesState) {}

    override fun logOnNewState(previousState: PoliciesState, newState: PoliciesState) {}

}
