/*
 * Sends screen analytics for the quote step of an address or vehicle change. The state's mtaType
 * picks the tracking event, and the product type from mtaMutableStore is added to every payload.
 * logOnInit records the "Is this information correct" screen when the state first appears.
 * logOnNewEvent records the "Payment webview" screen when checkout is triggered. State changes and
 * actions log nothing.
 */
package com.cymenex.zego.feature.mta.common.presentation.quote

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.analytics.toMTAAnalyticsEvent
import com.cymenex.zego.base.BaseAnalyticsHandler
import com.cymenex.zego.data.UserDataStore
import com.cymenex.zego.feature.mta.common.data.MtaMutableStore
import com.cymenex.zego.feature.mta.common.domain.model.MtaType
import javax.inject.Inject

class MtaQuoteAnalyticsHandler @Inject constructor(
    val analyticsManager: AnalyticsManager,
    val userDataStore: UserDataStore,
    val mtaMutableStore: MtaMutableStore,
) : BaseAnalyticsHandler<MtaQuoteState, MtaQuoteAction, MtaQuoteEvent> {

    override fun logOnInit(currentState: MtaQuoteState) {
        // Both branches send the same keys and differ only in the tracking event.
        when (currentState.mtaType) {
            is MtaType.AddressType ->
                analyticsManager.screen(
                    TrackingEvent.ADDRESS_MTA,
                    mapOf(
                        "screenState" to "Is this information correct",
                        mtaMutableStore.productType.toMTAAnalyticsEvent()
                    )
                )

            is MtaType.VehicleType ->
                analyticsManager.screen(
                    TrackingEvent.VEHICLE_MTA,
                    mapOf(
                        "screenState" to "Is this information correct",
                        mtaMutableStore.productType.toMTAAnalyticsEvent()
                    )
                )

            // A state with no mtaType yet sends no init screen event.
            null -> Unit
        }
    }

    override fun logOnNewState(state: MtaQuoteState, previousState: MtaQuoteState) {
        /*no-op*/
    }

    override fun logOnNewEvent(viewEvent: MtaQuoteEvent, currentState: MtaQuoteState) {
        when (viewEvent) {
            is MtaQuoteEvent.ContinueToCheckout -> {
                // This uses the same branching as logOnInit, but screenState marks the move to the
                // payment web view.
                when (currentState.mtaType) {
                    is MtaType.VehicleType -> analyticsManager.screen(
                        TrackingEvent.VEHICLE_MTA,
                        mapOf(
                            "screenState" to "Payment webview",
                            mtaMutableStore.productType.toMTAAnalyticsEvent()
                        )
                    )

                    is MtaType.AddressType -> analyticsManager.screen(
                        TrackingEvent.ADDRESS_MTA,
                        mapOf(
                            "screenState" to "Payment webview",
                            mtaMutableStore.productType.toMTAAnalyticsEvent()
                        )
                    )

                    null -> Unit
                }
            }

            is MtaQuoteEvent.NavigateToContactUs -> {}
            MtaQuoteEvent.GenericError -> {}
        }
    }

    override fun logOnNewAction(action: MtaQuoteAction, state: MtaQuoteState) {
        /*no-op*/
    }

}
