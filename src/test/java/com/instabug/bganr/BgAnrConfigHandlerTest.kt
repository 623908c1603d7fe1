/*
 * Feeds features-response JSON strings into BgAnrConfigHandler and records, in order, each value
 * it passes to the provider's setBgAnrEnabled.
 */
package com.instabug.bganr

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import stubs.instabug.ReportingBackend

@RunWith(AndroidJUnit4::class)
class BgAnrConfigHandlerTest {

    /**
     * Keeps one entry per call to setBgAnrEnabled, so a missing call shows up as a shorter list.
     */
    private val switches = mutableListOf<Boolean>()
    private val handler = BgAnrConfigHandler(object : BgAnrConfigurationProvider {
        override fun setBgAnrEnabled(enabled: Boolean) { switches += enabled }
    })

    @Test
    fun theFeaturesResponseSwitchesBackgroundAnrCapture() {
        handler.handleConfiguration("""{"crashes":{"bg_anr":true}}""")
        handler.handleConfiguration("""{"crashes":{"bg_anr":false}}""")
        assertEquals(listOf(true, false), switches)
    }

    @Test
    fun aResponseWithoutTheFlagKeepsTheSettingAndBadJsonIsReported() {
        // Cleared first so that single() counts only the reports queued by the three calls below.
        ReportingBackend.clear()
        handler.handleConfiguration("""{"crashes":{}}""")
        handler.handleConfiguration(null)
        handler.handleConfiguration("not json")
        assertEquals(emptyList<Boolean>(), switches)
        // Only the non-JSON string queues a nonfatal report; the missing bg_anr key and the null
        // input pass silently, and none of the three changes the setting.
        assertEquals("nonfatal", ReportingBackend.queued().single().kind)
    }
}
