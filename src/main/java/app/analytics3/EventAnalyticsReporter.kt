/*
 * Builds an event with the injected factory, maps it with the injected mapper, and passes the
 * mapped result to the trigger; report returns whatever trigger returns.
 */
package app.analytics3

import android.content.Context
import app.analytics5.AnalyticsEventMapper
import com.velrifen.core.analytics.AnalyticsTriggerable
import javax.inject.Inject

class EventAnalyticsReporter @Inject constructor(
    private val eventFactory: AnalyticsEventFactory,
    private val triggerable: AnalyticsTriggerable,
    private val eventsMapper: AnalyticsEventMapper
) : AnalyticsReporter {
    override fun report(context: Context) =
        eventFactory.create(context)
            .run(eventsMapper::map)
            .run { triggerable.trigger(*arrayOf(this)) }
}
