/*
 * Pairs a question's display text with the tracking event tied to its action.
 */
package com.cymenex.zego.feature.dornevo.presentation.viewmodel

import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.coreui.component.StringSpecification

data class NpsQuestion(
    val question: StringSpecification,
    val actionAnalyticsEvent: TrackingEvent,
)
