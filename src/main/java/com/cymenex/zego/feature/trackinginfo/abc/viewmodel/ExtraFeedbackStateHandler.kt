/*
 * Maps the feedback kind chosen for the screen to its fixed view state. The exhaustive when needs
 * a branch for each new enum value.
 */
package com.cymenex.zego.feature.trackinginfo.abc.viewmodel

import javax.inject.Inject

class ExtraFeedbackStateHandler @Inject constructor() {

    fun handleInitialState(view: FeedbackExtraView): ExtraFeedbackViewState = when (view) {
        FeedbackExtraView.ACCELERATION -> ExtraFeedbackViewState.Acceleration
        FeedbackExtraView.BRAKING -> ExtraFeedbackViewState.Braking
        FeedbackExtraView.CORNERING -> ExtraFeedbackViewState.Cornering
    }
}
