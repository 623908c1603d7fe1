/*
 * Logs one screen view when the purchase date screen starts. The event carries a fixed description
 * of the question and the product type read from the shared MTA store.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.briletix

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.analytics.toMTAAnalyticsEvent
import com.cymenex.zego.base.BaseAnalyticsHandler
import com.cymenex.zego.feature.mta.common.data.MtaMutableStore
import javax.inject.Inject

class PurchaseInputAnalyticsHandler @Inject constructor(
    val analyticsManager: AnalyticsManager,
    val mtaMutableStore: MtaMutableStore,
) : BaseAnalyticsHandler<PurchaseInputState, PurchaseInputAction, Unit> {

    /**
     * productType is read at call time, so the event reports whatever the store holds when the
     * screen initialises.
     */
    override fun logOnInit(currentState: PurchaseInputState) {
        analyticsManager.screen(
            TrackingEvent.VEHICLE_MTA,
            mapOf(
                "screenState" to "When did [you/they] purchase the vehicle?",
                mtaMutableStore.productType.toMTAAnalyticsEvent(),
            ),
        )
    }

    // Only the screen view is tracked on this screen.
    override fun logOnNewAction(action: PurchaseInputAction, state: PurchaseInputState) {}

    /**
     * The event type is Unit, so this screen defines no one-off events to log.
     */
    override fun logOnNewEvent(event: Unit, state: PurchaseInputState) {}

    override fun logOnNewState(previousState: PurchaseInputState, newState: PurchaseInputState) {}
}
