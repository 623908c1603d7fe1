/*
 * Maps the extra-feedback screen's lifecycle and user actions to analytics calls, with the current
 * view state (Acceleration, Braking or Cornering) choosing which of three variant events is
 * recorded. On init the state picks a screen event reported through screen(), and on a
 * LearnMoreClick action the state picks a tapped event reported through send(). View events and
 * state transitions record nothing.
 */
package com.cymenex.zego.feature.trackinginfo.abc.analytics

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.base.BaseAnalyticsHandler
import com.cymenex.zego.feature.trackinginfo.abc.viewmodel.ExtraFeedbackAction
import com.cymenex.zego.feature.trackinginfo.abc.viewmodel.ExtraFeedbackViewEvent
import com.cymenex.zego.feature.trackinginfo.abc.viewmodel.ExtraFeedbackViewState
import javax.inject.Inject

class ExtraFeedbackAnalyticsHandler
    @Inject
    constructor(
        private val analyticsManager: AnalyticsManager,
    ) : BaseAnalyticsHandler<ExtraFeedbackViewState, ExtraFeedbackAction, ExtraFeedbackViewEvent> {
        override fun logOnNewEvent(
            event: ExtraFeedbackViewEvent,
            state: ExtraFeedbackViewState,
        ) { }

        override fun logOnNewAction(
            viewAction: ExtraFeedbackAction,
            currentState: ExtraFeedbackViewState,
        ) {
            when (viewAction) {
                ExtraFeedbackAction.LearnMoreClick ->
                    when (currentState) {
                        ExtraFeedbackViewState.Acceleration -> analyticsManager.send(TrackingEvent.HOME_EXTRA_FEEDBACK_ACCELERATION_LEARN_MORE_TAPPED)
                        ExtraFeedbackViewState.Braking -> analyticsManager.send(TrackingEvent.HOME_EXTRA_FEEDBACK_BRAKING_LEARN_MORE_TAPPED)
                        ExtraFeedbackViewState.Cornering -> analyticsManager.send(TrackingEvent.HOME_EXTRA_FEEDBACK_CORNERING_LEARN_MORE_TAPPED)
                    }
            }
        }

        override fun logOnNewState(
            previousState: ExtraFeedbackViewState,
            newState: ExtraFeedbackViewState,
        ) { }

        // Reports a screen view through screen() rather than send(), keyed on the state the screen
        // starts in.
        override fun logOnInit(currentState: ExtraFeedbackViewState) {
            when (currentState) {
                ExtraFeedbackViewState.Acceleration -> analyticsManager.screen(TrackingEvent.HOME_EXTRA_FEEDBACK_ACCELERATION)
                ExtraFeedbackViewState.Braking -> analyticsManager.screen(TrackingEvent.HOME_EXTRA_FEEDBACK_BRAKING)
                ExtraFeedbackViewState.Cornering -> analyticsManager.screen(TrackingEvent.HOME_EXTRA_FEEDBACK_CORNERING)
            }
        }
    }
