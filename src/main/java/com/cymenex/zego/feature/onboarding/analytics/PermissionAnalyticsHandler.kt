/*
 * Logs which onboarding permission screens are shown and the user's background-refresh choice. On
 * each UI model change it sends a screen-state event for the location, background or motion
 * permission screen. Each screen is sent only the first time it appears during this handler
 * instance's life, which three flags track. The screen calls sendBackgroundPermissionEvent
 * directly with the user's choice, and it is reported as a click-permission event. The companion
 * constants define the property keys and values, which OnboardingAnalyticsHandler also uses.
 */
package com.cymenex.zego.feature.onboarding.analytics

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.analytics.sendScreenState
import com.cymenex.zego.base.BaseAnalyticsHandler
import com.cymenex.zego.feature.onboarding.presentation.ui.PermissionUiEvent
import com.cymenex.zego.feature.onboarding.presentation.ui.PermissionUiModel
import javax.inject.Inject

class PermissionAnalyticsHandler @Inject constructor(
    private val analyticsManager: AnalyticsManager
) : BaseAnalyticsHandler<PermissionUiModel, Unit, PermissionUiEvent> {

    /**
     * These flags are set but never reset, so returning to a screen already seen sends no second
     * event. A new handler instance starts with all three false.
     */
    private var locationScreenLogged = false
    private var backgroundScreenLogged = false
    private var motionScreenLogged = false

    override fun logOnInit(currentState: PermissionUiModel) {
        // no op
    }

    /**
     * oldState is not read. Only the type of the new state decides which screen, if any, is
     * logged.
     */
    override fun logOnNewState(state: PermissionUiModel, oldState: PermissionUiModel) {
        when (state) {
            is PermissionUiModel.LocationPermissionUiModel -> {
                if (!locationScreenLogged) {
                    analyticsManager.sendScreenState("screenState", "location permission", TrackingEvent.ONBOARDING_SCREEN)
                    locationScreenLogged = true
                }
            }
            is PermissionUiModel.BackgroundPermissionUiModel -> {
                if (!backgroundScreenLogged) {
                    analyticsManager.sendScreenState("screenState", "background permission", TrackingEvent.ONBOARDING_SCREEN)
                    backgroundScreenLogged = true
                }
            }
            is PermissionUiModel.MotionPermissionUiModel -> {
                if (!motionScreenLogged) {
                    analyticsManager.sendScreenState("screenState", "motion permission", TrackingEvent.ONBOARDING_SCREEN)
                    motionScreenLogged = true
                }
            }
        }
    }

    override fun logOnNewEvent(newEvent: PermissionUiEvent, currentState: PermissionUiModel) {
        // no op
    }

    override fun logOnNewAction(newAction: Unit, currentState: PermissionUiModel) {
        // no op
    }

    /**
     * true reports Background App Refresh as Available, and false reports it as Denied.
     */
    fun sendBackgroundPermissionEvent(allow: Boolean) {
        when {
            allow -> sendPermissionEvent(PermissionAnalyticsEvent.Background.Available)
            else -> sendPermissionEvent(PermissionAnalyticsEvent.Background.Denied)
        }
    }

    /**
     * Only the Background branches are reached from this class. The other branches keep the when
     * exhaustive over the sealed hierarchy.
     */
    private fun sendPermissionEvent(event: PermissionAnalyticsEvent) {
        val (location, text) = when (event) {
            PermissionAnalyticsEvent.Location.Granted -> PERMISSION_LOCATION to PERMISSION_STATUS_GRANTED
            PermissionAnalyticsEvent.Location.AuthorisedWhenInUse -> {
                PERMISSION_LOCATION to PERMISSION_STATUS_AUTHORISED_IN_USE
            }
            PermissionAnalyticsEvent.Location.Rejected ->
                PERMISSION_LOCATION to PERMISSION_STATUS_REJECTED

            PermissionAnalyticsEvent.Motion.Granted -> PERMISSION_MOTION to PERMISSION_STATUS_GRANTED
            PermissionAnalyticsEvent.Motion.Rejected ->
                PERMISSION_MOTION to PERMISSION_STATUS_REJECTED

            PermissionAnalyticsEvent.Background.Available -> PERMISSION_BACKGROUND to PERMISSION_AVAILABLE
            PermissionAnalyticsEvent.Background.Denied -> PERMISSION_BACKGROUND to PERMISSION_DENIED
        }

        // For example, Background.Denied sends location "Permissions - Background App Refresh"
        // with text "Denied".
        analyticsManager.send(
            event = TrackingEvent.CLICKED_PERMISSION,
            properties = mapOf(
                PARAM_LOCATION to location,
                PARAM_TEXT to text
            )
        )
    }

    /**
     * These strings are the values sent through AnalyticsManager, so renaming any of them changes
     * the reported data for both permission handlers.
     */
    companion object {
        const val PARAM_LOCATION = "location"
        const val PARAM_TEXT = "text"
        const val PERMISSION_LOCATION = "Permissions - Location"
        const val PERMISSION_MOTION = "Permissions - Motion"
        const val PERMISSION_BACKGROUND = "Permissions - Background App Refresh"

        const val PERMISSION_STATUS_GRANTED = "Granted"
        const val PERMISSION_STATUS_REJECTED = "Rejected"
        const val PERMISSION_STATUS_AUTHORISED_IN_USE = "Authorised When In Use"

        const val PERMISSION_AVAILABLE = "Available"
        const val PERMISSION_DENIED = "Denied"
    }
}
