/*
 * Actions the extra feedback view model accepts: only the learn-more tap.
 */
package com.cymenex.zego.feature.trackinginfo.abc.viewmodel

sealed class ExtraFeedbackAction {
    object LearnMoreClick : ExtraFeedbackAction()
}
