/*
 * Reports one screen-view analytics event when the driving-start-date screen initialises, tagged
 * with the vehicle MTA tracking event, a fixed screen-state label and the product type from the
 * shared MTA store. Actions, events and state changes are not logged.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.drivingstartdate

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.analytics.toMTAAnalyticsEvent
import com.cymenex.zego.base.BaseAnalyticsHandler
import com.cymenex.zego.feature.mta.common.data.MtaMutableStore
import javax.inject.Inject

class DrivingStartDateAnalyticsHandler @Inject constructor(
    val analyticsManager: AnalyticsManager,
    val mtaMutableStore: MtaMutableStore,
) : BaseAnalyticsHandler<DrivingStartDateInputState, DrivingStartDateInputAction, Unit> {
    override fun logOnInit(currentState: DrivingStartDateInputState) {
        // The map has two entries: the fixed label and the pair that toMTAAnalyticsEvent builds
        // from the store's current product type.
        analyticsManager.screen(
            TrackingEvent.VEHICLE_MTA,
            mapOf(
                "screenState" to "When did you start driving the vehicle?",
                mtaMutableStore.productType.toMTAAnalyticsEvent(),
            ),
        )
    }

    override fun logOnNewAction(action: DrivingStartDateInputAction, state: DrivingStartDateInputState) {}

    override fun logOnNewEvent(event: Unit, state: DrivingStartDateInputState) {}

    override fun logOnNewState(previousState: DrivingStartDateInputState, newState: DrivingStartDateInputState) {}
}
