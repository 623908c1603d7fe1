/*
 * Sends a tracking event through the analytics manager when certain help-screen actions occur.
 * Only the action hook does any work; the init, state-change and event hooks are empty.
 */
package com.cymenex.zego.feature.help.analytics

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.base.BaseAnalyticsHandler
import com.cymenex.zego.feature.help.HelpAction
import com.cymenex.zego.feature.help.HelpEvent
import com.cymenex.zego.feature.help.HelpState
import javax.inject.Inject

class HelpAnalyticsHandler @Inject constructor(
    private val analyticsManager: AnalyticsManager,
) : BaseAnalyticsHandler<HelpState, HelpAction, HelpEvent> {
    override fun logOnInit(state: HelpState) {
    }

    override fun logOnNewState(state: HelpState, previousState: HelpState) {
    }

    override fun logOnNewAction(viewAction: HelpAction, currentState: HelpState) {
        // Four actions each send one event. Every other HelpAction falls through to else and sends
        // nothing.
        when (viewAction) {
            HelpAction.OpenChatClicked -> analyticsManager.send(TrackingEvent.HELP_START_CHAT_TAPPED)

            HelpAction.TopicPermissionsClicked -> analyticsManager.send(
                TrackingEvent.HELP_PROBLEMS_WITH_MY_PERMISSIONS_TAPPED
            )

            // TopicMibeLorClicked is reported as the driver-score event.
            HelpAction.TopicMibeLorClicked -> analyticsManager.send(
                TrackingEvent.HELP_PROBLEMS_WITH_MY_DRIVER_SCORE_TAPPED
            )

            HelpAction.TopicPolicyClicked -> analyticsManager.send(TrackingEvent.HELP_PROBLEMS_WITH_MY_POLICY_TAPPED)
            else -> Unit
        }
    }

    override fun logOnNewEvent(trigger: HelpEvent, state: HelpState) {
    }
}
