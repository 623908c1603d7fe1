/*
 * Logs one analytics screen view for the contact-customer-services screen when the view model is
 * created. The MTA type id from saved navigation state picks the address or the vehicle tracking
 * event, and the product type from the shared MTA store is added to the event properties.
 */
package com.cymenex.zego.feature.mta.common.presentation.contact_us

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
class WelsaLinViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    analyticsManager: AnalyticsManager,
    mtaMutableStore: MtaMutableStore,
) : ViewModel() {

    /**
     * Read once at construction. checkNotNull throws IllegalStateException if the key is absent,
     * so the screen must be opened with this argument.
     */
    private val mtaTypeId =
        checkNotNull(savedStateHandle.get<String>("MTA_TYPE_ID_KEY"))

    init {
        // Any other type resolved from the id logs nothing.
        when (MtaType.fromId(mtaTypeId)) {
            is MtaType.AddressType ->
                analyticsManager.screen(
                    TrackingEvent.ADDRESS_MTA,
                    mapOf(
                        "screenState" to "Contact customer services",
                        mtaMutableStore.productType.toMTAAnalyticsEvent(),
                    ),
                )

            is MtaType.VehicleType ->
                analyticsManager.screen(
                    TrackingEvent.VEHICLE_MTA,
                    mapOf(
                        "screenState" to "Contact customer services",
                        mtaMutableStore.productType.toMTAAnalyticsEvent(),
                    ),
                )

            else -> Unit
        }
    }
}
