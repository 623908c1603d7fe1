/*
 * Signs in to a stub back end, leaves a feedback file the sync cannot read yet, runs the
 * LOGS_FEEDBACK sync, then makes the file valid JSON and syncs again. The second run must upload
 * it, so the unreadable file is still there for the later run.
 */
package app.sync

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.support2.VelrifenFiles
import com.velrifen.core.monitor.signInToStubBackend
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The LOGS_FEEDBACK sync sends the feedback files the app left in the SDK's folder. */
@RunWith(AndroidJUnit4::class)
class FeedbackSyncFromStartTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Polls done up to 1,500 times, idling the main looper and sleeping 20 ms between tries, so
     * about 30 s at most; on timeout it returns quietly and leaves the assertion to fail.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 1500) if (done()) return else { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    /**
     * sync(0) runs on a fresh thread and get() takes the value it returns; that value is then
     * polled until isDone while the main looper is driven.
     */
    private fun sync(task: BaseSyncTask) {
        val sync = Executors.newSingleThreadExecutor().submit(Callable { task.sync(0) }).get()
        waitFor { sync.isDone }
    }

    @Test
    fun feedbackThatCouldNotBeReadIsSentOnALaterRun() {
        val backend = signInToStubBackend(app)
        val task = FeedbackSyncTask(app, "LOGS_FEEDBACK")
        // Still being written: not a log yet.
        val file = VelrifenFiles.velrifenFile(app, "feedback-1.fb").apply { writeText("not a log yet") }
        sync(task)

        file.writeText("{}")
        sync(task)

        // uploads is read under the backend's own lock.
        assertTrue(synchronized(backend) { backend.uploads.any { it.apiName == "ExtendedLog/SendLogs" } })
        // A failing shutdown does not fail the test.
        runCatching { backend.shutdown() }
    }
}
