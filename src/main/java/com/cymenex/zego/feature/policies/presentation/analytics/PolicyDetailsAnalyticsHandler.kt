/*
 * Reports analytics for a single policy's details screen through the injected AnalyticsManager.
 * Init sends the same policies-screen event as the list screen, and only the screenState value
 * "policyDetails" tells the two apart. Each recognised user action maps to one tap event, some
 * tagged with the policy's product type or the toggle's new value. Events and state changes send
 * nothing.
 */
package com.cymenex.zego.feature.policies.presentation.analytics

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.analytics.toMTAAnalyticsEvent
import com.cymenex.zego.base.BaseAnalyticsHandler
import com.cymenex.zego.feature.policies.presentation.viewmodel.ContinuousCoverStatusChanged
import com.cymenex.zego.feature.policies.presentation.viewmodel.DownloadDocumentsClick
import com.cymenex.zego.feature.policies.presentation.viewmodel.EditAddressClick
import com.cymenex.zego.feature.policies.presentation.viewmodel.EditVehicleClick
import com.cymenex.zego.feature.policies.presentation.viewmodel.HelpClick
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDetailsAction
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDetailsEvent
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDetailsState
import com.cymenex.zego.feature.policies.presentation.viewmodel.RenewPolicyClick
import javax.inject.Inject

class PolicyDetailsAnalyticsHandler @Inject constructor(
    private val analyticsManager: AnalyticsManager,
) : BaseAnalyticsHandler<PolicyDetailsState, PolicyDetailsAction, PolicyDetailsEvent> {

    override fun logOnInit(currentState: PolicyDetailsState) {
        analyticsManager.send(TrackingEvent.POLICIES_SCREEN, mapOf("screenState" to "policyDetails"))
    }

    override fun logOnNewAction(viewAction: PolicyDetailsAction, currentState: PolicyDetailsState) {
        // Object actions are matched with == and class actions with is. An action that matches no
        // branch sends nothing, because the when has no else.
        when {
            viewAction == DownloadDocumentsClick ->
                analyticsManager.send(TrackingEvent.POLICIES_DETAILS_DOWNLOAD_DOCS_TAPPED)
            // Edit address and edit vehicle take the product type from the current state, not from
            // the action, so the tag reflects whatever policyProductType the state holds when the
            // tap is logged.
            viewAction == EditAddressClick ->
                analyticsManager.send(
                    TrackingEvent.POLICIES_DETAILS_EDIT_ADDRESS_TAPPED,
                    mapOf(currentState.policyProductType.toMTAAnalyticsEvent())
                )
            viewAction == HelpClick ->
                analyticsManager.send(TrackingEvent.POLICIES_DETAILS_HELP_TAPPED)
            viewAction == EditVehicleClick ->
                analyticsManager.send(
                    TrackingEvent.POLICIES_DETAILS_EDIT_VEHICLE_TAPPED,
                    mapOf(currentState.policyProductType.toMTAAnalyticsEvent())
                )
            // The toggle's Boolean becomes a text tag: isEnabled true sends continuousCover "on",
            // and false sends "off".
            viewAction is ContinuousCoverStatusChanged ->
                analyticsManager.send(
                    TrackingEvent.POLICIES_DETAILS_AUTO_RENEWAL_TOGGLE_SWITCHED,
                    mapOf("continuousCover" to if (viewAction.isEnabled) "on" else "off")
                )
            // Sends the same event as the list screen's renew tap, tagged with the product type
            // that the action itself carries.
            viewAction is RenewPolicyClick ->
                analyticsManager.send(
                    TrackingEvent.POLICIES_RENEW_POLICY_TAPPED,
                    mapOf(viewAction.productType.toMTAAnalyticsEvent())
                )
        }
    }

    override fun logOnNewEvent(viewEvent: PolicyDetailsEvent, currentState: PolicyDetailsState) {}

    override fun logOnNewState(previousState: PolicyDetailsState, newState: PolicyDetailsState) {}

}
