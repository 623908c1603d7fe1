/*
 * Delivers triggered analytics events to whichever listener was last registered, stamping each
 * with the current time first. Without a listener, events are dropped and only a warning is
 * logged.
 */
package com.velrifen.core.analytics

import com.velrifen.core.analytics.event.AnalyticsEvent
import com.velrifen.core.logger.AbstractLogEventTree
import com.velrifen.core.utils.TimeUtils
import javax.inject.Inject

internal class AnalyticsTriggerableImpl @Inject constructor(
    private val timeUtils: TimeUtils,
    private val logTree: AbstractLogEventTree,
) : AnalyticsTriggerable {
    /**
     * Null until setListener is called; a later call replaces the earlier listener.
     */
    private var listener: AnalyticsListener? = null

    override fun setListener(listener: AnalyticsListener) {
        this.listener = listener
    }

    override fun trigger(vararg events: AnalyticsEvent) {
        // Read once into a local so the null check and every delivery use the same listener.
        val listener = this.listener
        if (listener != null) {
            events.forEach { event ->
                logTree.d(
                    "AnalyticsTriggerableImp",
                    "AnalyticsEvent was triggered -> id = ${event.id.eventName}",
                    false
                )

                event.timestamp = timeUtils.getTime()
                listener.onNewAnalyticsEvent(event)
            }
        } else {
            logTree.w(
                "AnalyticsTriggerableImp",
                "AnalyticsListener has not been set!!! Set the listener by calling Velrifen.analytics.setListener(x)",
                false
            )
        }
    }

}
