/*
 * Builds a MemoryUsageEvent whose data records the time from TimeUtils, the given trigger and the
 * current reading from MemoryUtils under three fixed keys.
 */
package analytics

import com.velrifen.core.utils.TimeUtils
import com.velrifen.core.utils.analytics.AnalyticsEvent
import javax.inject.Inject

class AnalyticsEventFactoryImpl @Inject constructor(
    val timeUtils: TimeUtils,
    val memoryUtils: MemoryUtils
) : AnalyticsEventFactory {

    override fun create(trigger: String): AnalyticsEvent {
        return AnalyticsEvent.MemoryUsageEvent().apply {
            data.put("timestamp", timeUtils.getTime())
            data.put("trigger", trigger)
            data.put("instantMemory", memoryUtils.memory())
        }
    }
}
