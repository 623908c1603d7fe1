/*
 * Turns challenges screen activity into analytics calls. Initialisation logs a screen view.
 * Total-miles and permission badge taps, permission completion and the welcome popup each log
 * their own entry. State changes log nothing. logEvent and logScreen pass any string straight to
 * the analytics manager.
 */
package com.cymenex.zego.feature.challenges.presentation.viewmodel

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.base.BaseAnalyticsHandler
import javax.inject.Inject

class ChallengesAnalyticsHandler @Inject constructor(
    private val analyticsManager: AnalyticsManager,
) : BaseAnalyticsHandler<ChallengesState, ChallengesAction, ChallengesEvent> {

    override fun logOnInit(currentState: ChallengesState) {
        analyticsManager.screen(TrackingEvent.CHALLENGES)
    }

    override fun logOnNewAction(
        viewAction: ChallengesAction,
        currentState: ChallengesState,
    ) {
        // Only these two action types are logged and every other action hits the no-op branch; a
        // badge of 100 miles sends "Milestones: 100 miles badge tapped".
        when (viewAction) {
            is TotalMilesClick -> analyticsManager.send("Milestones: ${viewAction.totalMiles} miles badge tapped")
            is PermissionClick -> analyticsManager.send(TrackingEvent.CHALLENGES_PERMISSION_BADGE_TAPPED)
            else -> Unit
        }
    }

    override fun logOnNewEvent(viewEvent: ChallengesEvent, currentState: ChallengesState) {
        // The welcome dialog is logged as a screen view, not as a sent event, unlike permission
        // completion.
        when (viewEvent) {
            is PermissionsChallengesCompleted -> analyticsManager.send(TrackingEvent.CHALLENGES_PERMISSION_COMPLETE)
            is ShowWelcomeDialog -> analyticsManager.screen(TrackingEvent.CHALLENGES_WELCOME_POPUP)
            else -> Unit
        }
    }

    override fun logOnNewState(state: ChallengesState, oldState: ChallengesState) {
        // no events on new state
    }

    fun logEvent(event: String) {
        analyticsManager.send(event)
    }

    fun logScreen(event: String) {
        analyticsManager.screen(event)
    }
}
