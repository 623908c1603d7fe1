/*
 * Drives the banner screen. It records the banner screen view once on construction, starts from a
 * default BannerState, and turns a Close event into a Dismiss effect without changing state.
 */
package com.cymenex.zego.feature.banner.viewmodel

import analytics.AnalyticsEvent
import banner.BannerEffect
import banner.BannerEvent
import banner.BannerState
import base.BaseViewModel
import base.MutableState
import com.google.android.gms.measurement.internal.d0_2
import screen.ScreenArgs

internal class BannerViewModel(
    args: ScreenArgs,
    deps: d0_2
) : BaseViewModel<BannerState, BannerEvent, BannerEffect>(args) {

    override val state = MutableState(BannerState())

    init {
        args.analytics.trackScreen(AnalyticsEvent.BANNER14_SCREEN)
    }

    override fun onEvent(event: BannerEvent) {
        when (event) {
            BannerEvent.Close -> sendEffect(BannerEffect.Dismiss)
        }
    }
}
