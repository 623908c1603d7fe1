package com.velrifen.components.logger

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Job 54 from the start: under ZegoApp (its WorkManager configuration), a logged line flushed by the logger lands in the running log. */
@RunWith(AndroidJUnit4::class)
class LoggerFromStartTest {
    @Test
    fun flushedLogLineReachesTheRunningLog() {
        val ctx = ApplicationProvider.getApplicationContext<Context>()

        Logger.logInfo(ctx, "trip 42 ended", false)
        Logger.getInstance().flushBuffer(ctx)

        val log = getRunningLogFile(ctx)
        for (i in 0 until 300) if (log.exists() && log.readText().contains("trip 42 ended")) break else { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertTrue(log.readText().contains("trip 42 ended"))
    }
}
