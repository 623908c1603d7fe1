/*
 * Records analytics for the screen that asks whether the user is the vehicle's owner and
 * registered keeper. Only screen initialisation is tracked: a screen event under the vehicle MTA
 * category that carries the question text and the product type from the shared MTA store.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.registered_keeper_input

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.analytics.toMTAAnalyticsEvent
import com.cymenex.zego.base.BaseAnalyticsHandler
import com.cymenex.zego.feature.mta.common.data.MtaMutableStore
import javax.inject.Inject

class RegisteredKeeperInputAnalyticsHandler @Inject constructor(val analyticsManager: AnalyticsManager,val mtaMutableStore: MtaMutableStore) : BaseAnalyticsHandler<RegisteredKeeperInputState, RegisteredKeeperInputAction, OnExpandBottomSheetEvent> {
  override fun logOnInit(currentState: RegisteredKeeperInputState) {
    // The product type is converted to a key/value pair, since mapOf needs pairs, and is sent next
    // to the fixed screenState text.
    analyticsManager.screen(TrackingEvent.VEHICLE_MTA, mapOf("screenState" to "Are you the owner & registered keeper of the vehicle?",mtaMutableStore.productType.toMTAAnalyticsEvent()))
  }

  /**
   * State changes, view events and actions are left without tracking.
   */
  override fun logOnNewState(
    prevState: RegisteredKeeperInputState,
    currentState: RegisteredKeeperInputState
  ) {
  }

  override fun logOnNewEvent(
    newEvent: OnExpandBottomSheetEvent,
    state: RegisteredKeeperInputState
  ) {
  }

  override fun logOnNewAction(newAction: RegisteredKeeperInputAction,state: RegisteredKeeperInputState) {
  }
}
