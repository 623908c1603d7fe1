/*
 * Checks that ValidatingZennoNorCache passes on to the cache behind it only the events that
 * ZennoNorValidator accepts. storage is an in-memory ZennoNorCache that appends whatever it
 * receives to stored, and configurations turns the feature on with share and invoke as the only
 * allowed keys. The tests cover single events, a collection filtered event by event, and a list
 * that is accepted or dropped as a whole.
 */
package com.instabug.library.diagnostics.sdkEvents.cache

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.instabug.library.diagnostics.sdkEvents.ZennoNorValidator
import com.instabug.library.diagnostics.sdkEvents.configurations.ZennoNorConfigurations
import com.instabug.library.diagnostics.sdkEvents.models.SdkEventCount
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ValidatingZennoNorCacheTest {

    /**
     * Each test gets a fresh instance, so stored starts empty in every test.
     */
    private val stored = mutableListOf<SdkEventCount>()
    private val storage = object : ZennoNorCache {
        override fun addEvent(event: SdkEventCount) { stored += event }
        override fun addEvents(events: Collection<SdkEventCount>?) { stored += events.orEmpty() }
        override fun addEventList(events: List<SdkEventCount>) { stored += events }
        override fun getEvents(): List<SdkEventCount> = stored
        override fun flush() = Unit
        override fun clearCache() = stored.clear()
    }
    private val configurations = object : ZennoNorConfigurations {
        override fun isEnabled() = true
        override fun getAllowList() = setOf("share", "invoke")
    }
    private val cache = ValidatingZennoNorCache(storage, ZennoNorValidator(configurations))

    @Test
    fun onlyWellFormedAllowedEventsAreStored() {
        cache.addEvent(SdkEventCount("share", 2))
        // A count of 0 is refused even though share is allowed.
        cache.addEvent(SdkEventCount("share", 0))
        // other is not in the allow list, so only the first event reaches storage.
        cache.addEvent(SdkEventCount("other", 1))
        assertEquals(listOf("share"), stored.map { it.key })
    }

    @Test
    fun aCollectionKeepsOnlyWellFormedAllowedEvents() {
        // Each element is checked on its own: invoke with count 0 and the unknown key other are
        // dropped while the valid share is kept.
        cache.addEvents(listOf(SdkEventCount("share", 2), SdkEventCount("invoke", 0), SdkEventCount("other", 1)))
        assertEquals(listOf("share"), stored.map { it.key })
    }

    @Test
    fun oneUnknownKeyDropsTheWholeList() {
        // Unlike addEvents, one entry with a key outside the allow list rejects the whole list,
        // including the valid share.
        cache.addEventList(listOf(SdkEventCount("share", 1), SdkEventCount("other", 1)))
        assertEquals(0, stored.size)
        cache.addEventList(listOf(SdkEventCount("share", 1), SdkEventCount("invoke", 3)))
        // Both entries are allowed with counts above 0, so the list goes through in full, giving
        // 2.
        assertEquals(2, stored.size)
    }
}
