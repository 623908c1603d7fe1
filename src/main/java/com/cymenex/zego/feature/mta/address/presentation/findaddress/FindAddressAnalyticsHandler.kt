/*
 * Sends screen-view analytics for the find-address screen, tagged with the product type from the
 * MTA store. logOnInit reports the base "Your address" screen state, and logOnNewState reports
 * "Select your address" whenever the new state has the bottom sheet expanded; actions and events
 * log nothing.
 */
package com.cymenex.zego.feature.mta.address.presentation.findaddress

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.analytics.toMTAAnalyticsEvent
import com.cymenex.zego.base.BaseAnalyticsHandler
import com.cymenex.zego.feature.mta.common.data.MtaMutableStore
import javax.inject.Inject

class FindAddressAnalyticsHandler @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val mtaMutableStore: MtaMutableStore
) : BaseAnalyticsHandler<FindAddressState, FindAddressAction, Unit> {

    override fun logOnInit(currentState: FindAddressState) {
        analyticsManager.screen(
            TrackingEvent.ADDRESS_MTA,
            mapOf(
                "screenState" to "Your address",
                mtaMutableStore.productType.toMTAAnalyticsEvent()
            )
        )
    }

    override fun logOnNewAction(action: FindAddressAction, state: FindAddressState) {}

    override fun logOnNewEvent(event: Unit, state: FindAddressState) {}

    /**
     * oldState is not compared, so each new state that still has the sheet expanded, such as a
     * later loading or error update, logs the screen again.
     */
    override fun logOnNewState(currentState: FindAddressState, oldState: FindAddressState) {
        if (currentState.bottomSheetExpanded) {
            analyticsManager.screen(
                TrackingEvent.ADDRESS_MTA,
                mapOf(
                    "screenState" to "Select your address",
                    mtaMutableStore.productType.toMTAAnalyticsEvent()
                )
            )
        }
    }
}
