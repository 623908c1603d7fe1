/*
 * Runs the once-a-day maintenance pass. It registers activity fences, checks permissions in the
 * background, records the launch time, triggers one-day and 30-day network usage analytics, and
 * reports storage and permissions. When a user exists, it also resets common-place geofences and
 * broadcasts a freshly assessed sync status. doWork2 is the entry point and absorbs any exception
 * thrown by the pass.
 */
package app.tasks3

import tasks.checkPermissionStatus
import android.content.Context
import android.content.Intent
import app.analytics5.AnalyticsEventMapper
import app.network2.BroadcastOperation
import activity.AccelFencesManager
import app.files3.FileRepo
import networkusage.NetworkUsageEventFactory
import app.analytics2.PermissionsAnalytics
import app.analytics3.AnalyticsReporter
import com.velrifen.core.VelrifenUser
import com.velrifen.core.analytics.AnalyticsTriggerable
import com.velrifen.core.logger.AbstractLogEventTree
import com.velrifen.core.permissions.domain.PermissionsManager
import com.velrifen.core.status.SyncStatus
import com.velrifen.core.status.SyncStatusInterface
import com.velrifen.core.tasks.TaskResult
import com.velrifen.core.triggers.GeofenceManager
import com.velrifen.core.utils.analytics.AnalyticsEvent as VelrifenAnalyticsEvent
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DailyTaskWorker @Inject constructor(
    private val context: Context,
    private val dispatcher: CoroutineDispatcher,
    internal val permissionsManager: PermissionsManager,
    private val permissionsAnalytics: PermissionsAnalytics,
    private val storageAnalytics: AnalyticsReporter,
    internal val logTree: AbstractLogEventTree,
    private val accelFencesManager: AccelFencesManager,
    private val analyticsTriggerable: AnalyticsTriggerable,
    private val analyticsEventsMapper: AnalyticsEventMapper,
    private val syncStatusInterface: SyncStatusInterface?,
    @param:Named("LOCATION") private val locationFilesRepo: FileRepo,
    @param:Named("ACCEL") private val accelFilesRepo: FileRepo,
    @param:Named("AR") private val arFilesRepo: FileRepo,
    private val networkUsageAnalyticsEventFactory: NetworkUsageEventFactory,
    private val geofenceManager: GeofenceManager,
    private val dailyTasksLaunchManager: DailyTaskScheduler,
) {

    /**
     * Always returns success: an exception from runDailyTasks is logged as a warning instead of
     * propagating, so the task is never reported as failed.
     */
    fun doWork2(): TaskResult {
        try {
            runDailyTasks()
        } catch (e: Exception) {
            logTree.w(e, "Exception on doWork()", true)
        }

        return TaskResult.Success()
    }

    fun runDailyTasks() {
        logTree.i("DailyTask", "DailyTask was called", true)
        logTree.i(
            "ForegroundServiceStartNotAllowed",
            "DailyTask was called",
            true
        )

        accelFencesManager.registerActivityFences(context)

        // Launched on the injected dispatcher and not awaited, so the steps below run without
        // waiting for the permission check, and exceptions inside it do not reach doWork2's catch.
        CoroutineScope(dispatcher).launch {
            checkPermissionStatus()
        }

        // every time the tasks are run, we store the time
        // of the latest execution because the rescheduler uses
        // that date to check whether the tasks were not scheduled
        // for longer date than the maximum time to consider that they
        // are abandoned.
        dailyTasksLaunchManager.markLaunched()

        // 86,400,000 ms is one day and 2,592,000,000 ms is 30 days; each window gets its own
        // event.
        val latestTodayAnalyticsMobileData = networkUsageAnalyticsEventFactory.createEvent(86400000L)
        val latestWeekAnalyticsMobileData = networkUsageAnalyticsEventFactory.createEvent(2592000000L)

        // Each event is mapped and triggered in its own call rather than in one combined array.
        arrayOf<VelrifenAnalyticsEvent>(latestTodayAnalyticsMobileData).let {
            analyticsTriggerable.trigger(
                    events = it.map { analyticsEventsMapper.map(it) }.toTypedArray()
            )
        }
        arrayOf<VelrifenAnalyticsEvent>(latestWeekAnalyticsMobileData).let {
            analyticsTriggerable.trigger(
                    events = it.map { analyticsEventsMapper.map(it) }.toTypedArray()
            )
        }
        storageAnalytics.report(context)
        permissionsAnalytics.requestSnapshot()

        // Without a stored user the pass ends here, after the launch time and analytics are
        // already recorded, so the geofence reset and sync status are skipped.
        val user = VelrifenUser.getUser(context) ?: return

        geofenceManager.resetGeofencesInCommonPlaces(6)

        val syncStatusImpl = SyncStatus(
                user,
                locationFilesRepo = locationFilesRepo,
                accelFilesRepo = accelFilesRepo,
                arFilesRepo = arFilesRepo
        )

        // The assessed status goes out twice: as an extra on a broadcast sent with the application
        // context, and to the optional sync status listener, which is skipped when null.
        syncStatusImpl.assess().also { status ->
            val broadcastIntent: Intent = Intent("com.velrifen.intent.NEW_SYNC_STATUS")
            broadcastIntent.putExtra(
                    "com.velrifen.intent.EXTRA",
                    status
            )
            BroadcastOperation.create(context.applicationContext, broadcastIntent).send()

            syncStatusInterface?.onNewSyncStatus(status)
        }
    }
}
