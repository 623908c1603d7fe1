/*
 * Turns reauthentication view-model callbacks into analytics calls. Init and every new state
 * report a screen view for the current reauth screen. Three action types send fixed tracking
 * events, and a ShowError event reports a failure screen state. Each screen event name is the auth
 * client's current provider value followed by the reauthentication screen event value. logScreen
 * compares the new screen with the old one, so a state update that stays on the same screen sends
 * nothing.
 */
package com.cymenex.zego.feature.reauthentication.analytics

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.auth.ZegoAuthClient
import com.cymenex.zego.base.BaseAnalyticsHandler
import com.cymenex.zego.feature.reauthentication.presentation.viewmodel.CheckReauthenticationStillRequired
import com.cymenex.zego.feature.reauthentication.presentation.viewmodel.OpenEmail
import com.cymenex.zego.feature.reauthentication.presentation.viewmodel.ReauthenticationAction
import com.cymenex.zego.feature.reauthentication.presentation.viewmodel.ReauthenticationEvent
import com.cymenex.zego.feature.reauthentication.presentation.viewmodel.ReauthenticationState
import com.cymenex.zego.feature.reauthentication.presentation.viewmodel.ReauthenticationState.ReauthScreen
import com.cymenex.zego.feature.reauthentication.presentation.viewmodel.RequestCodeClick
import com.cymenex.zego.feature.reauthentication.presentation.viewmodel.ResendEmailClick
import com.cymenex.zego.feature.reauthentication.presentation.viewmodel.ShowError
import javax.inject.Inject

class ReauthenticationAnalyticsHandler @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val authClient: ZegoAuthClient,
) :
    BaseAnalyticsHandler<ReauthenticationState, ReauthenticationAction, ReauthenticationEvent> {
    override fun logOnInit(currentState: ReauthenticationState) {
        // There is no previous screen here, so null is passed; null never equals a screen, which
        // means the initial screen is always considered for logging.
        logScreen(currentState.screen, null)
    }

    override fun logOnNewAction(
        viewAction: ReauthenticationAction,
        currentState: ReauthenticationState,
    ) {
        // Only RequestCodeClick, ResendEmailClick and OpenEmail send events;
        // CheckReauthenticationStillRequired and any other action send nothing.
        if (viewAction is RequestCodeClick) {
            analyticsManager.send(TrackingEvent.REAUTHENTICATION_REQUEST_CODE_ACTION)
        } else if (viewAction is ResendEmailClick) {
            analyticsManager.send(TrackingEvent.REAUTHENTICATION_RESEND_ACTION)
        } else if (viewAction is OpenEmail) {
            analyticsManager.send(TrackingEvent.REAUTHENTICATION_OPEN_INBOX_ACTION)
        } else if (viewAction is CheckReauthenticationStillRequired) {
            // No implementation
        }
    }

    override fun logOnNewEvent(viewEvent: ReauthenticationEvent, currentState: ReauthenticationState) {
        // The error is reported as a screen view rather than an action, with screenState "request
        // magic link failed" under the same provider-prefixed name that logScreen uses.
        if (viewEvent is ShowError) {
            analyticsManager.screen(
                event = "${authClient.provider.value}: ${TrackingEvent.REAUTHENTICATION_SCREEN.value}",
                mapOf(
                    "screenState" to "request magic link failed",
                ),
            )
        }
    }

    override fun logOnNewState(state: ReauthenticationState, oldState: ReauthenticationState) {
        // This runs on every state change, including changes that leave the screen as it was;
        // logScreen filters those out.
        logScreen(state.screen, oldState.screen)
    }


    private fun logScreen(
        screen: ReauthScreen,
        oldScreen: ReauthScreen?,
    ) {
        val provider = authClient.provider.value
        // For example, going from EMAIL_SENT to an updated state still on EMAIL_SENT returns here
        // without sending anything.
        if (oldScreen == screen) return

        // Only CONFIRM_EMAIL, EMAIL_SENT and EMAIL_CONFIRMED are tracked, each mapped to its own
        // screenState label under one shared event name.
        when (screen) {
            ReauthScreen.CONFIRM_EMAIL -> analyticsManager.screen(
                event = "$provider: ${TrackingEvent.REAUTHENTICATION_SCREEN.value}",
                mapOf(
                    "screenState" to "confirm email",
                ),
            )
            ReauthScreen.EMAIL_SENT -> analyticsManager.screen(
                event = "$provider: ${TrackingEvent.REAUTHENTICATION_SCREEN.value}",
                mapOf(
                    "screenState" to "email sent",
                ),
            )
            ReauthScreen.EMAIL_CONFIRMED -> analyticsManager.screen(
                event = "$provider: ${TrackingEvent.REAUTHENTICATION_SCREEN.value}",
                mapOf(
                    "screenState" to "email confirmed",
                ),
            )
            else -> {
                // Other screens are not tracked
            }
        }
    }
}
