/*
 * Saves and loads fragment spans through cache handlers taken from the service locator. Each
 * public method holds the instance lock, so loads, saves and clears on one handler do not
 * interleave. A save inserts the span, then its events under the returned row id, raises the
 * session's total count, trims the session and then the whole store to their configured limits,
 * and records any per-session drops. A load reads a session's spans and fills in each one's
 * events.
 */
package com.instabug.apm.handler.fragment

import com.instabug.apm.cache.model.FragmentSpansCacheModel
import com.instabug.apm.di.ServiceLocator
import com.instabug.apm.fragment.model.FragmentSpans

internal class FragmentSpansHandler : FragmentSpansRepository {

    override fun loadSpans(sessionId: String): List<FragmentSpansCacheModel> = synchronized(this) {
        val spans = ServiceLocator.getFragmentSpansCacheHandler().getFragmentsForSession(sessionId)
            ?.takeIf { it.isNotEmpty() }
            ?.onEach {
                // Events go into each cached span's own mutable list, so the returned models carry
                // their events.
                it.events.addAll(ServiceLocator.getFragmentSpansEventsCacheHandler().getEventsForFragment(it.id))
            }
        // A null or an empty cache result both give an empty list.
        spans ?: emptyList()
    }

    override fun clear() {
        synchronized(this) {
            ServiceLocator.getFragmentSpansCacheHandler().deleteAll()
            ServiceLocator.getSessionMetaDataCacheHandler()?.resetFragmentSpansCounts()
        }
    }

    override fun saveSpans(spans: FragmentSpans): Boolean = synchronized(this) {
        // The chain stops with false when APM or fragment spans are off, or when insert returns
        // null or -1; nothing else is written then.
        val isSuccess =
            ServiceLocator.getApmConfigurationProvider().isApmEnabled() &&
                ServiceLocator.getApmConfigurationProvider().isFragmentSpansEnabled() &&
                ServiceLocator.getFragmentSpansCacheHandler().insert(spans)
                ?.takeIf { it != -1L }
                ?.let { fragmentId ->
                    ServiceLocator.getFragmentSpansEventsCacheHandler().insertEvents(spans.events, fragmentId)
                    ServiceLocator.getSessionMetaDataCacheHandler()?.addToFragmentSpansTotalCount(spans.sessionId, 1)
                    // check fragment spans exceeded maximum allowed number
                    val droppedSpans = ServiceLocator.getFragmentSpansCacheHandler().trimSessionToLimit(
                        spans.sessionId,
                        ServiceLocator.getApmConfigurationProvider().getFragmentSpansLimitPerSession()
                    )
                    // This store-wide trim's result is ignored, so only spans dropped by the
                    // per-session trim reach the dropped count.
                    ServiceLocator.getFragmentSpansCacheHandler()
                        .trimToLimit(ServiceLocator.getApmConfigurationProvider().getFragmentSpansStoreLimit())
                    // A null or zero per-session trim result skips both the dropped-count update
                    // and the log.
                    droppedSpans?.takeIf { it > 0 }?.let { droppedSpansNum ->
                        ServiceLocator.getSessionMetaDataCacheHandler()
                            ?.addToFragmentSpansDroppedCount(spans.sessionId, droppedSpansNum.toInt())
                        ServiceLocator.getApmLogger().log("Fragment spans dropped count: $droppedSpansNum")
                    }
                    fragmentId
                }?.let {
                    true
                } ?: false
        isSuccess
    }
}
