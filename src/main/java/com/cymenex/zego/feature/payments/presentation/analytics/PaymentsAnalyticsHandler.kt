/*
 * Turns the payments screen's lifecycle callbacks into analytics calls through the injected
 * AnalyticsManager. Init records a screen view, and a new state can send a success event. Of the
 * actions, only a banner tap is reported. Of the events, only ShowErrorMessage is reported, and
 * its error code, if any, is attached as a property. Every other action or event is ignored, so
 * new cases send nothing until they are added to a when branch.
 */
package com.cymenex.zego.feature.payments.presentation.analytics

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.base.BaseAnalyticsHandler
import com.cymenex.zego.feature.payments.presentation.ui.PaymentsViewAction
import com.cymenex.zego.feature.payments.presentation.ui.PaymentsViewEvent
import com.cymenex.zego.feature.payments.presentation.ui.PaymentsViewState
import javax.inject.Inject

class PaymentsAnalyticsHandler @Inject constructor(
    private val analyticsManager: AnalyticsManager,
) : BaseAnalyticsHandler<PaymentsViewState, PaymentsViewAction, PaymentsViewEvent> {
    override fun logOnInit(currentState: PaymentsViewState) {
        analyticsManager.screen(TrackingEvent.PAYMENTS_SCREEN)
    }

    override fun logOnNewState(state: PaymentsViewState, oldState: PaymentsViewState) {
        // Only the new state is checked and oldState is ignored, so each call that gets
        // PaymentsAvailable sends again, even when the previous state was already
        // PaymentsAvailable.
        if (state is PaymentsViewState.PaymentsAvailable) {
            analyticsManager.send(TrackingEvent.PAYMENTS_FETCHED_SUCCESSFULLY)
        }
    }

    override fun logOnNewAction(
        viewAction: PaymentsViewAction,
        currentState: PaymentsViewState,
    ) {
        // Actions other than BannerTapped fall through to Unit and log nothing.
        when (viewAction) {
            PaymentsViewAction.BannerTapped ->
                analyticsManager.send(TrackingEvent.PAYMENTS_BANNER_TAPPED)
            else -> Unit
        }
    }

    override fun logOnNewEvent(
        viewEvent: PaymentsViewEvent,
        currentState: PaymentsViewState,
    ) {
        when (viewEvent) {
            is PaymentsViewEvent.ShowErrorMessage -> analyticsManager.send(
                event = TrackingEvent.PAYMENTS_FETCHING_ERROR,
                properties = viewEvent.errorCode?.let {
                    // A null errorCode sends no properties.
                    mapOf("errorCode" to it.toInt())
                }.orEmpty(),
            )
            else -> Unit
        }
    }
}
