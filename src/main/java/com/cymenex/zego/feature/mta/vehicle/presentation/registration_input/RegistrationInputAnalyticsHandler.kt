/*
 * Sends analytics for the registration-input screen through the analytics manager. Only the init
 * hook reports anything: it records a VEHICLE_MTA screen view labelled with a fixed screen-state
 * title plus a product-type entry read from the shared MTA store. The state, action and event
 * hooks have empty bodies, so state changes, clicks and lookup outcomes are not tracked here.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.registration_input

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.analytics.toMTAAnalyticsEvent
import com.cymenex.zego.base.BaseAnalyticsHandler
import com.cymenex.zego.feature.mta.common.data.MtaMutableStore

import javax.inject.Inject

class RegistrationInputAnalyticsHandler @Inject constructor(
    val analyticsManager: AnalyticsManager,
    val mtaMutableStore: MtaMutableStore
) : BaseAnalyticsHandler<RegistrationsInputState, RegistrationInputAction, RegistrationInputEvent> {

    override fun logOnInit(currentState: RegistrationsInputState) {
        analyticsManager.screen(
            event = TrackingEvent.VEHICLE_MTA,
            properties = mapOf(
                "screenState" to "What’s your vehicle registration?",
                mtaMutableStore.productType.toMTAAnalyticsEvent()
            )
        )
    }

    override fun logOnNewState(
        currentState: RegistrationsInputState,
        newState: RegistrationsInputState
    ) {
    }

    override fun logOnNewAction(
        action: RegistrationInputAction,
        currentState: RegistrationsInputState
    ) {
    }

    override fun logOnNewEvent(
        event: RegistrationInputEvent,
        currentState: RegistrationsInputState
    ) {
    }
}
