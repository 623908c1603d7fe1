package app.tasks3

import android.content.Context
import android.content.SharedPreferences
import analytics.BackgroundTasksAnalytics
import com.velrifen.core.network.SyncManager
import com.velrifen.core.tasks.TasksManager
import com.velrifen.core.utils.TimeUtils
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

/**
 * Stores the time of the latest daily task launch and reschedules the background tasks
 * when the stored launch is three days old or more.
 */
class DailyTaskSchedulerImpl @Inject constructor(
    private val context: Context,
    private val timeUtils: TimeUtils,
    private val tasksManager: TasksManager,
    backgroundTasksAnalytics: BackgroundTasksAnalytics,
    @param:Named(
        "GENERIC_SHARED_PREFS"
    ) private val prefs: SharedPreferences
) : DailyTaskScheduler {

    companion object {
        // time of the latest daily task launch, in milliseconds
        private const val DTL_DAILY_TASK_LATEST_LAUNCH = "DAILY_TASK_LATEST_LAUNCH"
    }

    override fun runIfDue() {
        val taskLaunchTimestamp = prefs.getLong(DTL_DAILY_TASK_LATEST_LAUNCH, Long.MIN_VALUE)
        if (taskLaunchTimestamp == Long.MIN_VALUE) {
            // no launch has been stored yet
            return
        }

        // abs makes a stored time in the future count by its distance too. Three days is
        // 259,200,000 ms, so a launch 71 hours ago does not reschedule.
        val timeDiff = Math.abs(timeUtils.getTime() - taskLaunchTimestamp)
        if (timeDiff >= TimeUnit.DAYS.toMillis(3)) {
            SyncManager.scheduleBackgroundTasks(context, tasksManager)
        }
    }

    /**
     * apply() updates the in-memory value at once and writes to disk asynchronously, so runIfDue
     * sees the new time immediately.
     */
    override fun markLaunched() {
        timeUtils.getTime()
        val editor = prefs.edit()
        val latest: Long = timeUtils.getTime()
        editor.putLong(DTL_DAILY_TASK_LATEST_LAUNCH, latest)
        editor.apply()
    }
}
