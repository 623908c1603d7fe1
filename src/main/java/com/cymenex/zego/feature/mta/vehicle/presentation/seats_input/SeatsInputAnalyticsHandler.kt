/*
 * Sends analytics for the seats input screen. On init it records one vehicle MTA screen view,
 * labelled with the seats question and tagged with the product type held in the shared MTA store.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.seats_input

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.analytics.toMTAAnalyticsEvent
import com.cymenex.zego.base.BaseAnalyticsHandler
import com.cymenex.zego.feature.mta.common.data.MtaMutableStore
import javax.inject.Inject

class SeatsInputAnalyticsHandler @Inject constructor(
    val analyticsManager: AnalyticsManager,
    val mtaMutableStore: MtaMutableStore
) :
    BaseAnalyticsHandler<SeatsInputState, SeatsInputAction, Unit> {

  override fun logOnInit(currentState: SeatsInputState) {
    // The product type is read from the store when this runs, so the value it holds at init is the
    // one that gets logged.
    analyticsManager.screen(
        TrackingEvent.VEHICLE_MTA, mapOf(
        "screenState" to "How many seats does your vehicle have?",
        mtaMutableStore.productType.toMTAAnalyticsEvent()
    )
    )

  }

  override fun logOnNewAction(event: SeatsInputAction, state: SeatsInputState) {

  }

  override fun logOnNewState(newState: SeatsInputState, previousState: SeatsInputState) {

  }

  override fun logOnNewEvent(event: Unit, state: SeatsInputState) {

  }
}
