/*
 * Turns startup screen state changes into analytics events; init, actions and view events are
 * ignored, so only logOnNewState sends anything. It picks the event by the new state's type and
 * reads the provider from the injected auth client at send time. Both failure states send the same
 * failed event, told apart only by an errorReason property.
 */
package com.cymenex.zego.feature.startup.presentation.analytics

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.auth.ZegoAuthClient
import com.cymenex.zego.base.BaseAnalyticsHandler
import com.cymenex.zego.feature.startup.presentation.viewmodel.StartupState
import com.cymenex.zego.feature.startup.presentation.viewmodel.StartupViewAction
import com.cymenex.zego.feature.startup.presentation.viewmodel.StartupViewEvent
import javax.inject.Inject

class StartupAnalyticsHandler @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val authClient: ZegoAuthClient,
) : BaseAnalyticsHandler<StartupState, StartupViewAction, StartupViewEvent> {

    override fun logOnInit(state: StartupState) {
        // On Init is not used in StartupAnalyticsHandler
    }

    override fun logOnNewAction(
        action: StartupViewAction,
        state: StartupState,
    ) {
        // On New Action is not used in StartupAnalyticsHandler
    }

    override fun logOnNewEvent(
        event: StartupViewEvent,
        state: StartupState,
    ) {
        // On New Events is not used in StartupAnalyticsHandler
    }

    /**
     * Reads only the new state and ignores oldState, so every call whose state is one of the three
     * sign-in outcomes sends an event. The else-if chain sends at most one event per call, and any
     * other state sends nothing.
     */
    override fun logOnNewState(state: StartupState, oldState: StartupState) {
        if (state is StartupState.SignIn.Successful) {
            analyticsManager.send(StartupAnalyticsEvent.AuthChallengeLinkSuccessful(authClient.provider))
        } else if (state is StartupState.SignIn.RetrieveMonolithTokenError) {
            analyticsManager.send(
                StartupAnalyticsEvent.AuthChallengeLinkFailed(authClient.provider),
                mapOf("errorReason" to "Failed to exchange monolith token"),
            )
        } else if (state is StartupState.SignIn.Failed) {
            analyticsManager.send(
                StartupAnalyticsEvent.AuthChallengeLinkFailed(authClient.provider),
                mapOf("errorReason" to "Failed to retrieve access token"),
            )
        }
    }

    /**
     * Passes straight through to the analytics manager's identity call without using any state.
     */
    fun identify() {
        analyticsManager.identity()
    }
}
