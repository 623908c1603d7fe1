/*
 * Contract for producing a network usage analytics event over a time horizon.
 */
package networkusage

import com.velrifen.core.utils.analytics.AnalyticsEvent

interface NetworkUsageEventFactory {

    fun createEvent(timeHorizon: Long): AnalyticsEvent
}
