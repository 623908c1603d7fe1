package com.velrifen.components.logger

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.util.concurrent.Executors
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Job 54: a log line handed to the logger's WorkManager job lands in the running log file that is uploaded. */
@RunWith(AndroidJUnit4::class)
class LoggerWorkerTest {
    @Test
    fun logInfoJobWritesTheRunningLog() {
        val ctx = ApplicationProvider.getApplicationContext<Context>()
        val background = Executors.newSingleThreadExecutor()
        // The default process is named: with <meta-data> in the manifest Robolectric leaves applicationInfo.processName
        // null, and WorkManager's greedy scheduler would take the app for a secondary process and never run the job.
        // WorkManager keeps its instance in statics, which outlive a test in Robolectric's shared sandbox.
        for (name in listOf("sDelegatedInstance", "sDefaultInstance"))
            androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        WorkManager.initialize(ctx, Configuration.Builder().setExecutor(background).setTaskExecutor(background)
            .setDefaultProcessName(ctx.packageName).build())

        LoggerWorker.enqueueWork(
            LoggerWorker.TASK_LOGINFO,
            Data.Builder().putString(LoggerWorker.WORKER_ACTION, LoggerWorker.TASK_LOGINFO)
                .putString(Logger.PARAM_LOGTEXT, "trip 42 ended").build()
        )

        val work = { WorkManager.getInstance(ctx).getWorkInfosByTag(LoggerWorker.TASK_LOGINFO).get() }
        for (i in 0 until 100) if (work().all { it.state == WorkInfo.State.SUCCEEDED }) break else { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertTrue(getRunningLogFile(ctx).readText().contains("trip 42 ended"))
    }
}
