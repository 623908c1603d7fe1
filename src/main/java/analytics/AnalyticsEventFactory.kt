/*
 * Contract for turning a trigger name into an analytics event.
 */
package analytics

import com.velrifen.core.utils.analytics.AnalyticsEvent

interface AnalyticsEventFactory {
    fun create(trigger: String): AnalyticsEvent
}
