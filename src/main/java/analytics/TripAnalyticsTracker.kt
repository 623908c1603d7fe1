/*
 * Sends analytics events for trip start, trip end and throttled memory warnings: each is built by
 * the factory, mapped by the mapper and passed to the triggerable. The memory path keeps the time
 * of its last report in shared preferences between calls.
 */
package analytics

import android.content.Context
import app.support2.PreferencesProvider
import app.analytics5.AnalyticsEventMapper
import com.velrifen.core.analytics.AnalyticsTriggerable
import com.velrifen.core.utils.TimeUtils
import javax.inject.Inject

class TripAnalyticsTracker @Inject constructor(
    val timeUtils: TimeUtils,
    val eventFactory: AnalyticsEventFactory,
    val analyticsTriggerable: AnalyticsTriggerable,
    val eventsMapper: AnalyticsEventMapper
) {

    fun trackTripEnded() {
        val analyticsEvent = eventFactory.create("tripEnded")
        val mappedEvent = eventsMapper.map(analyticsEvent)
        analyticsTriggerable.trigger(mappedEvent)
    }

    fun checkMemoryWarning(context: Context, level: Int) {
        val sharedPreferences = PreferencesProvider.getPreferences(context)
        val currentTimestamp = timeUtils.getTime()

        // A missing key reads as 0, so the first check compares against zero.
        val timestampOfLastWarning = sharedPreferences.getLong("com.velrifen.settings.timestampOfLastMemoryWarning", 0L)

        // Report only from level 60 on, and at most once per day
        if (level < 60 || (currentTimestamp - timestampOfLastWarning) <= 86400000L) {
            // The gap must exceed 86400000 ms: with the last warning at T and now at T + 86400000,
            // it still returns.
            return
        }

        val analyticsEvent = eventFactory.create("memoryWarning")
        val mappedEvent = eventsMapper.map(analyticsEvent)
        analyticsTriggerable.trigger(mappedEvent)

        // Stored only after triggering, using a fresh getTime() rather than currentTimestamp, so
        // skipped calls leave the window unchanged.
        val editor = sharedPreferences.edit()
        editor.putLong("com.velrifen.settings.timestampOfLastMemoryWarning", timeUtils.getTime())
        editor.apply()
    }

    fun trackTripStarted() {
        val analyticsEvent = eventFactory.create("tripStarted")
        val mappedEvent = eventsMapper.map(analyticsEvent)
        analyticsTriggerable.trigger(mappedEvent)
    }
}
