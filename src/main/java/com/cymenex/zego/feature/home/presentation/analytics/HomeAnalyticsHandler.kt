/*
 * Turns home-screen view actions and one-off view events into analytics calls, and sends nothing
 * on init or on state changes. Only payments and policies tab taps, help taps and the forced
 * reauthentication sheet produce tracking events. Two nullable pass-through helpers let callers
 * send a free-form event name or screen name.
 */
package com.cymenex.zego.feature.home.presentation.analytics

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.base.BaseAnalyticsHandler
import com.cymenex.zego.feature.home.presentation.viewmodel.HomeViewAction
import com.cymenex.zego.feature.home.presentation.viewmodel.HomeViewEvent
import com.cymenex.zego.feature.home.presentation.viewmodel.HomeViewState
import com.cymenex.zego.feature.home.presentation.viewmodel.ShowReauthenticationBottomSheet
import com.cymenex.zego.navigation.MainScreen
import javax.inject.Inject

class HomeAnalyticsHandler @Inject constructor(
    private val analytics: AnalyticsManager,
) : BaseAnalyticsHandler<HomeViewState, HomeViewAction, HomeViewEvent> {

    override fun logOnInit(state: HomeViewState) = Unit

    override fun logOnNewAction(viewAction: HomeViewAction, currentState: HomeViewState) {
        when (viewAction) {
            is HomeViewAction.BottomNavBarItemClick -> when (viewAction.screen) {
                MainScreen.Payments -> analytics.send(TrackingEvent.PAYMENTS_TAB_TAPPED)
                MainScreen.Policies -> analytics.send(TrackingEvent.POLICIES_TAB_TAPPED)
                else -> Unit
            }

            is HomeViewAction.HelpClick -> analytics.send(TrackingEvent.DASHBOARD_HELP_BUTTON_TAPPED)

            else -> Unit
        }
    }

    override fun logOnNewEvent(viewEvent: HomeViewEvent, currentState: HomeViewState) {
        // The reauthentication sheet is the only event tracked, and every other event is ignored.
        when (viewEvent) {
            is ShowReauthenticationBottomSheet -> analytics.send(TrackingEvent.FORCING_REAUTHENTICATION)
            else -> Unit
        }
    }

    override fun logOnNewState(state: HomeViewState, previousState: HomeViewState) = Unit

    /**
     * A null name sends nothing and returns null. Otherwise the name goes straight to send and its
     * result is returned.
     */
    fun logEvent(event: String?): Unit? = event?.let { analytics.send(it) }

    /**
     * Same null handling as logEvent, but reports a screen view instead of an event.
     */
    fun logScreen(event: String?): Unit? = event?.let { analytics.screen(it) }
}
