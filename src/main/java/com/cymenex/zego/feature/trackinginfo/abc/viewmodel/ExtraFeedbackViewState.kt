/*
 * Holds the fixed screen content for each feedback kind: an icon and four string resources for the
 * title, body text, numbered tips and learn-more text. Each state is a singleton object, so the
 * content never changes after the view model picks it.
 */
package com.cymenex.zego.feature.trackinginfo.abc.viewmodel

import androidx.annotation.DrawableRes
import com.cymenex.zego.R
import com.cymenex.zego.coreui.component.StringSpecification

/**
 * The constructor arguments are positional, so each object must list icon, title, text,
 * howToImprove and learnMoreText in that order.
 */
sealed class ExtraFeedbackViewState(
    @DrawableRes val iconRes: Int,
    val title: StringSpecification,
    val text: StringSpecification,
    val howToImprove: StringSpecification,
    val learnMoreText: StringSpecification
) {
    /**
     * Acceleration, Braking and Cornering all follow one naming pattern for their resources. A new
     * kind needs matching drawable and string entries plus a FeedbackExtraView value.
     */
    object Acceleration : ExtraFeedbackViewState(
        R.drawable.ic_brand_acceleration,
        StringSpecification.Resource(R.string.extra_feedback_acceleration_title),
        StringSpecification.Resource(R.string.extra_feedback_acceleration_text),
        StringSpecification.Resource(R.string.extra_feedback_how_to_improve_acceleration),
        StringSpecification.Resource(R.string.extra_feedback_learn_more_acceleration)
    )

    object Braking : ExtraFeedbackViewState(
        R.drawable.ic_brand_braking,
        StringSpecification.Resource(R.string.extra_feedback_braking_title),
        StringSpecification.Resource(R.string.extra_feedback_braking_text),
        StringSpecification.Resource(R.string.extra_feedback_how_to_improve_braking),
        StringSpecification.Resource(R.string.extra_feedback_learn_more_braking)
    )

    object Cornering : ExtraFeedbackViewState(
        R.drawable.ic_brand_cornering,
        StringSpecification.Resource(R.string.extra_feedback_cornering_title),
        StringSpecification.Resource(R.string.extra_feedback_cornering_text),
        StringSpecification.Resource(R.string.extra_feedback_how_to_improve_cornering),
        StringSpecification.Resource(R.string.extra_feedback_learn_more_cornering)
    )
}
