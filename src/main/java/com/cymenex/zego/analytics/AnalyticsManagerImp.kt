package com.cymenex.zego.analytics

import android.content.Context
import com.cymenex.zego.domain.featureflag.FeatureFlag
import com.cymenex.zego.infrastructure.session.UserProvider
import com.cymenex.zego.logging.Taqueria
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Stand-in for the analytics back end (no analytics service can be had here): each event is
 * queued with the user's policy properties and logged; flush hands the queue on to the log and
 * empties it.
 */
class AnalyticsManagerImp @Inject constructor(
    @ApplicationContext private val context: Context,
    private val featureFlag: FeatureFlag,
    private val userProvider: UserProvider,
    private val loginStatusUseCase: GetLoginStatusUseCase,
    private val logger: Taqueria,
) : AnalyticsManager {

    private val tag = AnalyticsManagerImp::class.java.simpleName

    /** Events not yet flushed, oldest first. */
    val queue = mutableListOf<Pair<String, Map<String, Any?>>>()

    override fun send(event: AnalyticsEvent, properties: Map<String, Any?>) = record("track", event, properties)

    override fun screen(event: AnalyticsEvent, properties: Map<String, Any?>) = record("screen", event, properties)

    override fun identity() {
        logger.debug(tag, "identify: annual=${userProvider.activeAnnualPolicyPresent} 30day=${userProvider.active30DayPolicyPresent}")
    }

    override fun flush() {
        synchronized(queue) {
            queue.forEach { (name, properties) -> logger.debug(tag, "flush $name $properties") }
            queue.clear()
        }
    }

    private fun record(kind: String, event: AnalyticsEvent, properties: Map<String, Any?>) {
        val all = properties + mapOf(
            "activeAnnualPolicy" to userProvider.activeAnnualPolicyPresent,
            "active30DayPolicy" to userProvider.active30DayPolicyPresent,
        )
        synchronized(queue) { queue.add("$kind: ${event.value}" to all) }
        logger.debug(tag, "$kind ${event.value} $all")
    }
}
