/*
 * Reports analytics for the payment web view. Only initialisation logs anything: one screen view
 * under the address MTA event, with the product type from the shared MTA store. State changes,
 * actions and events are accepted but ignored.
 */
package com.cymenex.zego.feature.mta.common.presentation.payapp_webview

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.analytics.toMTAAnalyticsEvent
import com.cymenex.zego.base.BaseAnalyticsHandler
import com.cymenex.zego.feature.mta.common.data.MtaMutableStore
import javax.inject.Inject

class BelnoVioAnalyticsHandler @Inject constructor(
    val analyticsManager: AnalyticsManager,
    val mtaMutableStore: MtaMutableStore,
) : BaseAnalyticsHandler<BelnoVioViewState, BelnoVioAction, BelnoVioEvent> {

    /**
     * The initial state is passed in but not read, and the screenState value is fixed.
     */
    override fun logOnInit(currentState: BelnoVioViewState) {
        analyticsManager.screen(
            TrackingEvent.ADDRESS_MTA,
            mapOf(
                "screenState" to "Payment webview",
                mtaMutableStore.productType.toMTAAnalyticsEvent(),
            ),
        )
    }

    override fun logOnNewState(
        newState: BelnoVioViewState,
        oldState: BelnoVioViewState,
    ) {
    }

    override fun logOnNewAction(newAction: BelnoVioAction, currentState: BelnoVioViewState) {
    }

    override fun logOnNewEvent(newEvent: BelnoVioEvent, currentState: BelnoVioViewState) {
    }
}
