/*
 * Sends one screen event under TrackingEvent.VEHICLE_MTA when the view model is created. The event
 * is tagged with the confirmation prompt text and the store's product type.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.prejourney

import androidx.lifecycle.ViewModel
import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.analytics.toMTAAnalyticsEvent
import com.cymenex.zego.feature.mta.common.data.MtaMutableStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PreJourneyViewModel @Inject constructor(
  analyticsManager: AnalyticsManager,
  mtaStore: MtaMutableStore
) : ViewModel() {

  init {
    analyticsManager.screen(
      TrackingEvent.VEHICLE_MTA,
      mapOf(
        "screenState" to "Just before you proceed, please confirm.",
        mtaStore.productType.toMTAAnalyticsEvent()
      )
    )
  }
}
