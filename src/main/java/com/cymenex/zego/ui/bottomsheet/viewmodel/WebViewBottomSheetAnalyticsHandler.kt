/*
 * Logs a screen-view analytics event once when the web view sheet starts, picking the tracked
 * screen from the destination held in the Display state. Only the acceleration, braking and
 * cornering destinations produce an event. The action, event and state-change hooks are empty, so
 * later interactions such as closing the sheet are not tracked.
 */
package com.cymenex.zego.ui.bottomsheet.viewmodel

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.base.BaseAnalyticsHandler
import com.cymenex.zego.navigation2.BottomSheetWebViewDest
import javax.inject.Inject

class WebViewBottomSheetAnalyticsHandler @Inject constructor(
    private val analyticsManager: AnalyticsManager
) : BaseAnalyticsHandler<WebViewBottomSheetState, WebViewBottomSheetAction, WebViewBottomSheetEvent> {

    override fun logOnInit(currentState: WebViewBottomSheetState) {
        when (currentState) {
            is WebViewBottomSheetState.Display -> {
                // Any destination other than these three falls to the else branch and logs no
                // screen.
                when (currentState.dest) {
                    BottomSheetWebViewDest.Acceleration -> analyticsManager.screen(
                        TrackingEvent.FEEDBACK_IMPROVE_ACCELERATION_SCREEN
                    )
                    BottomSheetWebViewDest.Braking -> analyticsManager.screen(
                        TrackingEvent.FEEDBACK_IMPROVE_BRAKING_SCREEN
                    )
                    BottomSheetWebViewDest.Cornering -> analyticsManager.screen(
                        TrackingEvent.FEEDBACK_IMPROVE_CORNERING_SCREEN
                    )
                    else -> Unit
                }
            }
        }
    }

    override fun logOnNewAction(action: WebViewBottomSheetAction, state: WebViewBottomSheetState) {}

    override fun logOnNewEvent(event: WebViewBottomSheetEvent, state: WebViewBottomSheetState) {}

    override fun logOnNewState(currentState: WebViewBottomSheetState, newState: WebViewBottomSheetState) {}
}
