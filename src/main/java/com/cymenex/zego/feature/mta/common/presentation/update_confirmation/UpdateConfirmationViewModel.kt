/*
 * Sends one screen-view analytics event when the update confirmation screen's ViewModel is
 * created. The event depends on the MTA type id read from saved state, and the product type comes
 * from the shared MTA store.
 */
package com.cymenex.zego.feature.mta.common.presentation.update_confirmation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.analytics.toMTAAnalyticsEvent
import com.cymenex.zego.feature.mta.common.data.MtaMutableStore
import com.cymenex.zego.feature.mta.common.domain.model.MtaType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UpdateConfirmationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    analyticsManager: AnalyticsManager,
    mtaMutableStore: MtaMutableStore
) : ViewModel() {

    /**
     * checkNotNull throws IllegalStateException when the key is absent, so the ViewModel can't be
     * built without a type id.
     */
    private val mtaTypeId: String = checkNotNull(savedStateHandle["MTA_TYPE_ID_KEY"])

    init {
        // Runs once per ViewModel instance. Vehicle and address types send the same screenState
        // with different events, and any other type sends nothing.
        when (MtaType.fromId(mtaTypeId)) {
            is MtaType.VehicleType -> analyticsManager.screen(
                event = TrackingEvent.VEHICLE_MTA,
                properties = mapOf(
                    "screenState" to "Policy updated confirmation",
                    mtaMutableStore.productType.toMTAAnalyticsEvent()
                )
            )
            is MtaType.AddressType -> analyticsManager.screen(
                event = TrackingEvent.ADDRESS_MTA,
                properties = mapOf(
                    "screenState" to "Policy updated confirmation",
                    mtaMutableStore.productType.toMTAAnalyticsEvent()
                )
            )
            else -> Unit
        }
    }
}
