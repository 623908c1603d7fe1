/*
 * Records the refer-a-friend screen event once, when the view model is created. It maps Continue
 * to a Share effect and Back to a Close effect. Its state is a constant Unit.
 */
package com.cymenex.zego.feature.referral.viewmodel

import at.AnalyticsEvent
import bt.BaseViewModel
import bt.MutableViewState
import ey.ReferralDependencies
import ey.ReferralEffect
import ey.ReferralEvent

class ReferralViewModel(deps: ReferralDependencies) :
  BaseViewModel<ReferralEvent, ReferralEffect, Unit, ReferralDependencies>(deps) {

  override val state: MutableViewState<Unit> = MutableViewState(Unit)

  init {
    state.value
    deps.analyticsTracker.track(AnalyticsEvent.REFER_A_FRIEND_SCREEN)
  }

  override fun handleEvent(event: ReferralEvent) {
    // The base class handles each event before it is mapped here.
    super.handleEvent(event)
    when (event) {
      ReferralEvent.Continue -> emit(ReferralEffect.Share)
      ReferralEvent.Back -> emit(ReferralEffect.Close)
    }
  }
}
