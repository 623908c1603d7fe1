package charging

import app.analytics5.AnalyticsEventMapper
import com.velrifen.core.analytics.AnalyticsTriggerable
import locationtracking.LocationTimestamps

/**
 * The charging analytics every trip type gets injected (TripType.chargingAnalytics): its events are
 * stamped by [timestamps], mapped by [eventsMapper] and sent to [analyticsTriggerable].
 */
class ChargingAnalytics(
    val timestamps: LocationTimestamps,
    val analyticsTriggerable: AnalyticsTriggerable,
    val eventsMapper: AnalyticsEventMapper,
)
