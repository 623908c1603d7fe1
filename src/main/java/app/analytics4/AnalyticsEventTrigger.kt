/*
 * Builds an event from holder.payload() with eventFactory and passes it to triggerable.trigger.
 */
package app.analytics4

import analytics.AnalyticsHolder

class AnalyticsEventTrigger(private val holder: AnalyticsHolder) {

    suspend fun run() {
        holder.triggerable.trigger(
            holder.eventFactory.create(holder.payload())
        )
    }

}
