/*
 * One-off events from the view model. Each learn-more object carries the bottom sheet web view
 * destination for its feedback kind, so navigation needs only dest.
 */
package com.cymenex.zego.feature.trackinginfo.abc.viewmodel

import com.cymenex.zego.coreui.navigation.Dest
import com.cymenex.zego.navigation2.BottomSheetWebViewDest

sealed class ExtraFeedbackViewEvent {
    sealed class GoToLearnMore(val dest: Dest) : ExtraFeedbackViewEvent() {
        object Acceleration : GoToLearnMore(BottomSheetWebViewDest.Acceleration)
        object Braking : GoToLearnMore(BottomSheetWebViewDest.Braking)
        object Cornering : GoToLearnMore(BottomSheetWebViewDest.Cornering)
    }
}
