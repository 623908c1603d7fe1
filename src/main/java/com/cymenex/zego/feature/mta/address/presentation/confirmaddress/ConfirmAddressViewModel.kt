/*
 * Sends one analytics screen event each time this view model is created, from init, for the
 * address MTA screen. The event carries a fixed screenState and the store's product type. Neither
 * dependency is kept as a field.
 */
package com.cymenex.zego.feature.mta.address.presentation.confirmaddress

import androidx.lifecycle.ViewModel

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.analytics.toMTAAnalyticsEvent
import com.cymenex.zego.feature.mta.common.data.MtaMutableStore

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ConfirmAddressViewModel @Inject constructor(
    analyticsManager: AnalyticsManager,
    mtaMutableStore: MtaMutableStore,
) : ViewModel() {

    init {
        analyticsManager.screen(
            TrackingEvent.ADDRESS_MTA,
            mapOf(
                "screenState" to "Is this information correct",
                mtaMutableStore.productType.toMTAAnalyticsEvent(),
            ),
        )
    }
}
