/*
 * Turns the nearby-permission screen's lifecycle into analytics calls. It sends a screen event
 * when the view model initialises, and a granted or declined event for each PermissionResult view
 * event. The state type is Unit, so state changes carry nothing to log, and actions are not
 * tracked.
 */
package com.cymenex.zego.feature.nearby.viewmodel

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.base.BaseAnalyticsHandler
import javax.inject.Inject

class NearbyPermissionAnalyticsHandler @Inject constructor(
    private val analyticsManager: AnalyticsManager
) : BaseAnalyticsHandler<Unit, NearbyPermissionViewAction, NearbyPermissionViewEvent> {

    override fun logOnInit(currentState: Unit) {
        // Records the screen view once, from the view model's init block.
        analyticsManager.screen(TrackingEvent.NEARBY_PERMISSION_SCREEN)
    }

    override fun logOnNewState(previousState: Unit, newState: Unit) {
    }

    override fun logOnNewAction(action: NearbyPermissionViewAction, currentState: Unit) {
    }

    override fun logOnNewEvent(viewEvent: NearbyPermissionViewEvent, currentState: Unit) {
        when (viewEvent) {
            is NearbyPermissionViewEvent.PermissionResult -> {
                if (viewEvent.isGranted) {
                    analyticsManager.send(TrackingEvent.NEARBY_PERMISSION_GRANTED)
                } else {
                    analyticsManager.send(TrackingEvent.NEARBY_PERMISSION_DECLINED)
                }
            }

            is NearbyPermissionViewEvent.RequestPermission -> {}
        }
    }
}
