/*
 * Runs one sync job picked by its worker tag and returns its result as a ListenableFuture.
 * startSync strips scheduler tags and requires exactly one tag to remain. It defers while a soft
 * trip is recording, then maps the tag to a SyncManager.SyncType and returns that type's own sync
 * future. A tag with no SyncType has its periodic work cancelled through cancelPeriodicSync. Every
 * failure, including the tag check's own RuntimeException, becomes an already completed Failure
 * future rather than an exception.
 */
package app.tasks3

import analytics.BackgroundTasksAnalytics
import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.velrifen.core.logger.AbstractLogEventTree
import com.velrifen.core.network.SyncManager
import com.velrifen.core.tasks.TaskResult
import com.velrifen.core.tasks.TasksManager
import com.velrifen.core.trips.SoftTripType
import com.google.common.util.concurrent.ListenableFuture
import javax.inject.Inject

class SyncTask @Inject constructor(private val context: Context, private val logTree: AbstractLogEventTree,
                                   private val tasksManager: TasksManager, backgroundTasksReportAnalytics: BackgroundTasksAnalytics) {

    fun startSync(tags: Array<String>): ListenableFuture<TaskResult> {

        try {

            val filteredTags = mutableListOf<String>()
            for (tag in tags) {
                // Worker class tags and NetworkManager are dropped, so ["NetworkManager", "X"]
                // leaves only "X".
                if (tag !in arrayOf(
                                "com.velrifen.core.services.SyncWorker",
                                "com.velrifen.core.tasks.workers.AsynchronousWorker",
                                "NetworkManager")) {
                    filteredTags.add(tag)
                }
            }

            // Zero or several remaining tags are rejected; the message lists all original tags,
            // each followed by ", ".
            if (filteredTags.size != 1) {
                val sbTags = StringBuffer()
                for (s in tags) {
                    sbTags.append("$s, ")
                }
                throw RuntimeException("Invalid tags -> tags = $sbTags")
            }

            val tag = filteredTags.first()

            logTree.i("SyncTask", "A sync worker is being executed, tag: $tag", true)

            val currentSt = SoftTripType.getCurrent()
            if (currentSt != null && currentSt.isRecording()) {
                logTree.i("SyncTask", "softtrip is recording, rescheduling sync task $tag", true)
                // Resolving with Retry makes the job run again later instead of syncing during a
                // recording.
                return future(8)
            }

            val syncType = SyncManager.SyncType.findByName(tag)
            if (syncType == null) {
                cancelPeriodicSync(tag)
                return future(7)
            }

            return syncType.getSyncTask(context)
                    .sync(1, true).apply {
                        // The listener only logs; the future returned is the sync's own, so its
                        // result reaches the caller unchanged.
                        addListener({ logTree.i("SyncTask", "sync worker finished, tag: $tag", true) }, DirectExecutor())
                    }
        } catch (e: Exception) {
            logTree.w(e, "exception starting work", true)
            return future(7)
        }
    }

    fun cancelPeriodicSync(tag: String) {
        val validTags: MutableList<String> = mutableListOf(
                "API_CALLS_LOGGING",
                "ACCEL",
                "MOTION").apply {
            add("HEART_BEAT")
            add("FUEL_DATA")
            add("CONSUMPTIONS_FALLBACK")
            add("CONNECTION_ATTEMPTS")
            add("SDK_TRIGGERS")
            add("CHARGING_EVENTS")
            add("API_CALLS_LOGGING")
            add("EVENTS_SET_LOW_PRIORITY")
            add("EVENTS_SET_HIGH_PRIORITY")
        }

        // Only tags in this list are cancelled; any other tag is reported as a log event and no
        // work is cancelled.
        if (validTags.contains(tag)) {
            tasksManager.cancelAllWorkByTag(tag)
            logTree.i("SyncTask", "attempted to remove periodic sync task with tag = $tag", true)
        } else {
            logTree.captureLogEvent("Invalid sync task tag. Either the enum does not exist or you're searching for the wrong tag: $tag")
        }
    }

    /**
     * A future already resolved for this id: 8 (sync put off) asks for a retry, 7 is a failure.
     */
    private fun future(resolverId: Int): ListenableFuture<TaskResult> {
        return CallbackToFutureAdapter.getFuture {
            // The string returned from the lambda only labels the future for debugging.
            it.set(if (resolverId == 8) TaskResult.Retry() else TaskResult.Failure())
            "SyncTask future $resolverId"
        }
    }
}
