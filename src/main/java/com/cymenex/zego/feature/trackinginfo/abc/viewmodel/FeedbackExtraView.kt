/*
 * The three feedback kinds. Adding one forces an update to every exhaustive when over them.
 */
package com.cymenex.zego.feature.trackinginfo.abc.viewmodel

enum class FeedbackExtraView {
    ACCELERATION,
    BRAKING,
    CORNERING
}
