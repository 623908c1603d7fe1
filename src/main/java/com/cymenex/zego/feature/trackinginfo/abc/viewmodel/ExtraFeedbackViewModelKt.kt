/*
 * Names the argument key that holds the fragment id and maps each accepted id to its feedback
 * kind.
 */
package com.cymenex.zego.feature.trackinginfo.abc.viewmodel

val FRAGMENT_ID = "bottom_sheet_fragment_id"
val FRAGMENT_IDS_MAP: Map<String, FeedbackExtraView> = mapOf(
    "extraFeedbackAcceleration" to FeedbackExtraView.ACCELERATION,
    "extraFeedbackBraking" to FeedbackExtraView.BRAKING,
    "extraFeedbackCornering" to FeedbackExtraView.CORNERING
)
