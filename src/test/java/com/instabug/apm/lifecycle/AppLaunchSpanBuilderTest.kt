/*
 * Tests how AppLaunchSpanBuilder turns the launch event timings in a SpanContext into a
 * cold-launch span, its total duration and its per-stage values, and that no span is built without
 * an activity start.
 */
package com.instabug.apm.lifecycle

import com.instabug.apm.model.LaunchEventTiming
import com.instabug.apm.model.LaunchEventType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AppLaunchSpanBuilderTest {

    /**
     * startOffset, startTime and endTime are the three values the builder reads from each launch
     * event.
     */
    private fun timing(offset: Long, start: Long, end: Long) =
        LaunchEventTiming().apply { startOffset = offset; startTime = start; endTime = end }

    @Test
    fun coldLaunchRunsFromAppCreationToActivityStart() {
        val ctx = SpanContext()
        ctx.timingPairs += Pair(LaunchEventType.APP_CREATION, timing(0, 1000, 1200))
        ctx.timingPairs += Pair(LaunchEventType.ACTIVITY_START, timing(700, 1700, 1800))

        val span = AppLaunchSpanBuilder().buildSpan("MainActivity", "cold", ctx)!!

        // 800 is the activity start's end, 1800, minus the app creation's start, 1000.
        assertEquals(800L, span.duration)
        // 200 is the app creation's own length, 1200 minus 1000, written as a string.
        assertEquals("200", span.stages["ap_on_c_mus"])
        assertEquals("0", span.stages["ac_on_c_mus"])
    }

    @Test
    fun noSpanWithoutActivityStart() {
        val ctx = SpanContext()
        ctx.timingPairs += Pair(LaunchEventType.APP_CREATION, timing(0, 1000, 1200))
        assertNull(AppLaunchSpanBuilder().buildSpan("MainActivity", "cold", ctx))
    }
}
