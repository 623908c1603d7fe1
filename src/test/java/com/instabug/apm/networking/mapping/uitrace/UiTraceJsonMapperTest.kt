/*
 * Checks that the screen-trace mapper writes the last slow-frame duration under sdd and leaves out
 * ldd when no frozen-frame duration is set.
 */
package com.instabug.apm.networking.mapping.uitrace

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.instabug.apm.cache.model.UiTraceModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

/** A screen trace's JSON for the APM report. */
@RunWith(AndroidJUnit4::class)
class UiTraceJsonMapperTest {
    @Test
    fun slowFrameDurationIsWrittenWithoutAFrozenFrame() {
        val trace = UiTraceModel().apply { screenName = "Home"; lastSlowFrameDuration = 120L }

        val json = UiTraceJsonMapper { null }.toJson(trace)

        // The 120 ms set on the trace comes out unchanged as a long.
        assertEquals(120L, json.getLong("sdd"))
        assertFalse(json.has("ldd"))
    }
}
