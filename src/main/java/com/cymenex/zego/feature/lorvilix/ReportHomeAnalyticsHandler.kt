/*
 * Sends report home screen analytics. It records a claims screen view when the screen starts and
 * one event when the user starts reporting an incident. State changes and one-off events send
 * nothing.
 */
package com.cymenex.zego.feature.lorvilix

import com.segment.analytics.Properties
import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.base.BaseAnalyticsHandler
import javax.inject.Inject

class ReportHomeAnalyticsHandler @Inject constructor(
    private val analyticsManager: AnalyticsManager,
) : BaseAnalyticsHandler<ReportHomeViewState, ReportHomeViewAction, ReportHomeViewEvent> {

    override fun logOnInit(currentState: ReportHomeViewState) {
        analyticsManager.screen(TrackingEvent.CLAIMS)
    }

    override fun logOnNewAction(viewAction: ReportHomeViewAction, currentState: ReportHomeViewState) {
        // ReloadPolicies and any action added later fall through to the else branch and send
        // nothing. A new action needs its own case here to be tracked.
        when (viewAction) {
            is ReportHomeViewAction.ReportIncident -> {
                // The event is sent with an empty Properties, so it carries no extra fields.
                analyticsManager.send(TrackingEvent.STARTED_LORVILIX_REPORT_INCIDENT, Properties())
            }
            else -> {
                // no-op
            }
        }
    }

    override fun logOnNewState(
        state: ReportHomeViewState,
        currentState: ReportHomeViewState,
    ) {
    }

    override fun logOnNewEvent(
        event: ReportHomeViewEvent,
        currentState: ReportHomeViewState,
    ) {
    }
}
