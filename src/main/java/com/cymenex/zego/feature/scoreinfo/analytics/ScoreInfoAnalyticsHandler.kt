/*
 * Maps score-info view actions and events to analytics calls. Next and OK clicks each send their
 * own tracking event, and navigation events report a screen taken from the current state's page
 * list. Initialisation and state changes log nothing.
 */
package com.cymenex.zego.feature.scoreinfo.analytics

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.base.BaseAnalyticsHandler
import com.cymenex.zego.feature.scoreinfo.viewmodel.NavigateToPage
import com.cymenex.zego.feature.scoreinfo.viewmodel.NextClick
import com.cymenex.zego.feature.scoreinfo.viewmodel.OkClick
import com.cymenex.zego.feature.scoreinfo.viewmodel.ScoreInfoViewAction
import com.cymenex.zego.feature.scoreinfo.viewmodel.ScoreInfoViewEvent
import com.cymenex.zego.feature.scoreinfo.viewmodel.ScoreInfoViewState
import javax.inject.Inject

class ScoreInfoAnalyticsHandler @Inject constructor(
    private val analyticsManager: AnalyticsManager
) :
    BaseAnalyticsHandler<ScoreInfoViewState, ScoreInfoViewAction, ScoreInfoViewEvent> {
    override fun logOnInit(state: ScoreInfoViewState) {
        // no op
    }

    override fun logOnNewAction(viewAction: ScoreInfoViewAction, currentState: ScoreInfoViewState) {
        // Clicks are sent as events rather than screen views, and actions other than these two log
        // nothing.
        when (viewAction) {
            is NextClick -> analyticsManager.send(TrackingEvent.SCORE_INFO_NEXT)
            is OkClick -> analyticsManager.send(TrackingEvent.SCORE_INFO_OK)
        }
    }

    /**
     * The event's page value is used as an index into currentState.pageItems, so it must be a
     * valid index there. For example, page 1 reports the second item's trackingEvent as a screen
     * view.
     */
    override fun logOnNewEvent(viewEvent: ScoreInfoViewEvent, currentState: ScoreInfoViewState) {
        when (viewEvent) {
            is NavigateToPage -> analyticsManager.screen(
                currentState.pageItems[viewEvent.page].trackingEvent
            )
        }
    }

    override fun logOnNewState(state: ScoreInfoViewState, newState: ScoreInfoViewState) {
        // no op
    }
}
