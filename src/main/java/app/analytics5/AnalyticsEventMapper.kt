/*
 * Converts a utils-layer AnalyticsEvent into the core analytics event type.
 */
package app.analytics5

import com.velrifen.core.utils.analytics.AnalyticsEvent

interface AnalyticsEventMapper {

    fun map(analyticsEvent: AnalyticsEvent): com.velrifen.core.analytics.event.AnalyticsEvent
}
