/*
 * Reports the personal details screen's actions to analytics: each action, whatever its kind or
 * the current state, sends one edit-tapped tracking event through the analytics manager. The init,
 * event and state-change hooks from the base handler are received but send nothing.
 */
package com.cymenex.zego.feature.settings.presentation.personal_details.analytics

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.base.BaseAnalyticsHandler
import com.cymenex.zego.feature.settings.presentation.personal_details.PersonalDetailState
import com.cymenex.zego.feature.settings.presentation.personal_details.PersonalDetailsAction
import com.cymenex.zego.feature.settings.presentation.personal_details.PersonalDetailsEvent
import javax.inject.Inject

class PersonalDetailsAnalyticsHandler @Inject constructor(
    private val analyticsManager: AnalyticsManager,
) : BaseAnalyticsHandler<PersonalDetailState, PersonalDetailsAction, PersonalDetailsEvent> {

    /**
     * Nothing is sent on init, so a screen that is opened and left without any action produces no
     * tracking event.
     */
    override fun logOnInit(initialState: PersonalDetailState) {}

    // Every action is reported as an edit tap
    override fun logOnNewAction(action: PersonalDetailsAction, currentState: PersonalDetailState) {
        trackEditButtonTapped()
    }

    override fun logOnNewEvent(event: PersonalDetailsEvent, currentState: PersonalDetailState) {}

    override fun logOnNewState(newState: PersonalDetailState, oldState: PersonalDetailState) {}

    private fun trackEditButtonTapped() {
        analyticsManager.send(TrackingEvent.PERSONAL_DETAILS_EDIT_TAPPED)
    }
}
