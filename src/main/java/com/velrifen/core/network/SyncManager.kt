/*
 * Keeps one lazily built BaseSyncTask per SyncType in a shared map and schedules their work
 * through a TasksManager. getSyncTask fills the map on first use, and clearSyncInstances empties
 * it, so the next lookup builds a new instance. scheduleBackgroundTasks registers one periodic job
 * for each non-one-shot type. forceSyncAll starts sync on every included type and merges the
 * results into a single future, while enqueueForceSync only enqueues them. The FileTree callbacks
 * send log-file events to the three LOGS task types.
 */
package com.velrifen.core.network

import android.annotation.SuppressLint
import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.network2.NetworkUsageReader
import app.support2.BuildFlags
import app.support2.DiagnosticsReport
import app.support2.VelrifenFiles
import app.sync.AccelSyncTask
import app.sync.ActivityRecogSyncTask
import app.sync.AddressSyncWorker
import app.sync.BaseSyncTask
import app.sync.BlobSyncTask
import app.sync.FeedbackSyncTask
import app.sync.GenericSyncTask
import app.sync.GpsSyncTask
import app.sync.LogSyncTask
import app.sync.MapsSyncTask
import app.sync.OffTripBtSyncTask
import app.sync.ScoreRequestSyncTask
import app.sync.SdkFreshInstallSyncTask
import app.sync.SdkUpdateSyncTask
import app.sync.ServerRefreshTask
import app.sync.TokenRefreshTask
import app.sync.TripSyncTask
import app.sync.UserSyncTask
import com.velrifen.components.logger.ExtendedLog
import com.velrifen.core.VelrifenUser
import com.velrifen.core.logger.FileTree
import com.velrifen.core.logger.Timberish
import com.velrifen.core.logger.log
import com.velrifen.core.logger.sendOneLog
import com.velrifen.core.tasks.BackgroundTaskType
import com.velrifen.core.tasks.BackoffCriteria
import com.velrifen.core.tasks.NetworkType
import com.velrifen.core.tasks.TaskResult
import com.velrifen.core.tasks.TasksManager
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import gate.LocationGate
import java.util.UUID

object SyncManager : LocationGate {
    override fun isVerboseLogging(): Boolean = false

    private const val TAG = "NetworkManager"

    /**
     * When true, scheduleOneTimeSync ignores the delay it is given.
     */
    private const val immediateSync = false
    /**
     * Chooses the initial exponential backoff for both scheduling paths: 5,000 ms when true,
     * 60,000 ms when false.
     */
    private const val shortBackoff = false

    /**
     * Holds at most one task per SyncType. Entries are added only by getSyncTask and removed only
     * by clearSyncInstances.
     */
    private var syncInstances = HashMap<SyncType, BaseSyncTask>()

    /**
     * The same type always gives the same unique name, for example TRIPS gives
     * "sync.periodic.TRIPS".
     */
    private fun periodicTagFor(syncTag: String): String {
        return "sync.periodic.$syncTag"
    }

    /**
     * By default an entry requires charging, is periodic, is included in force sync and is
     * enabled. No entry overrides enabled, so isEnabled is true for every type.
     */
    enum class SyncType(
        private val defaultNetworkType: NetworkType,
        private val chargingRequired: Boolean = true,
        private val oneShotOnly: Boolean = false,
        private val includeInForceSync: Boolean = true,
        private val enabled: Boolean = true
    ) {

        LOCATION(defaultNetworkType = NetworkType.CONNECTED),
        ACCEL_UNMETERED(chargingRequired = false, defaultNetworkType = NetworkType.UNMETERED),
        ACCEL_METERED(defaultNetworkType = NetworkType.CONNECTED),
        TRIPS(defaultNetworkType = NetworkType.CONNECTED),
        MOTION2(defaultNetworkType = NetworkType.CONNECTED),
        ADDRESSES(defaultNetworkType = NetworkType.CONNECTED),
        OFF_TRIP_BT_CONNECTIONS(defaultNetworkType = NetworkType.CONNECTED),

        SCORE_FALLBACK(defaultNetworkType = NetworkType.CONNECTED),
        USER_TOKEN_REFRESH(defaultNetworkType = NetworkType.CONNECTED),

        SDK_FRESH_INSTALL(defaultNetworkType = NetworkType.CONNECTED),

        SDK_UPDATE(defaultNetworkType = NetworkType.CONNECTED),

        LOGS_FEEDBACK(defaultNetworkType = NetworkType.CONNECTED),
        PING(defaultNetworkType = NetworkType.CONNECTED),
        PONG(defaultNetworkType = NetworkType.CONNECTED),
        LOGS(defaultNetworkType = NetworkType.CONNECTED),
        LOGS_SLOW(defaultNetworkType = NetworkType.UNMETERED),
        LOGS_WARNINGS(defaultNetworkType = NetworkType.CONNECTED),
        LOGS_INFORMATION(defaultNetworkType = NetworkType.UNMETERED),
        BLOB_FEEDBACK(defaultNetworkType = NetworkType.CONNECTED),
        BLOB_SCREEN_SHOTS(defaultNetworkType = NetworkType.CONNECTED),
        BLOB_IMPORTANT(defaultNetworkType = NetworkType.CONNECTED),
        BLOB_SNAP(defaultNetworkType = NetworkType.CONNECTED),

        /**
         * MAPS and the three entries below it are one-shot, so scheduleBackgroundTasks skips them,
         * and none of them requires charging.
         */
        MAPS(defaultNetworkType = NetworkType.CONNECTED, oneShotOnly = true, chargingRequired = false),

        /**
         * UPDATE_USER is the only type left out of forceSyncAll and enqueueForceSync.
         */
        UPDATE_USER(defaultNetworkType = NetworkType.CONNECTED, oneShotOnly = true, chargingRequired = false, includeInForceSync = false),
        USER_SYNC(defaultNetworkType = NetworkType.CONNECTED, oneShotOnly = true, chargingRequired = false),
        GCM_REGISTRATION(defaultNetworkType = NetworkType.CONNECTED, oneShotOnly = true, chargingRequired = false);

        fun isChargingRequired(): Boolean = chargingRequired

        fun isEnabled(): Boolean = enabled

        fun isIncludedInForceSync(): Boolean = includeInForceSync

        /**
         * one shot tasks are not scheduled among the periodic ones
         */
        fun isOneShot(): Boolean = oneShotOnly

        @SuppressLint("NewApi")
        private fun createClient(context: Context): NetworkUsageReader {
            return NetworkUsageReader(context)
        }

        /**
         * The when has no else branch, so a new enum entry will not compile until it is given a
         * task here. A NetworkUsageReader is built for every type, but only the two ACCEL branches
         * receive it.
         */
        private fun createSyncTask(context: Context): BaseSyncTask {
            log(context, TAG, "new sync task instance being created: $this")
            val client = createClient(context)
            return when (this) {
                LOCATION -> GpsSyncTask(context, name)
                ACCEL_UNMETERED -> AccelSyncTask(context, name, client)
                ACCEL_METERED -> AccelSyncTask(context, name, client)
                TRIPS -> TripSyncTask(context, name)
                MOTION2 -> ActivityRecogSyncTask(context, name)
                ADDRESSES -> AddressSyncWorker(context, name)
                OFF_TRIP_BT_CONNECTIONS -> OffTripBtSyncTask(context, name)
                SCORE_FALLBACK -> ScoreRequestSyncTask(context, name)
                MAPS -> MapsSyncTask(context, name)
                USER_TOKEN_REFRESH -> TokenRefreshTask(context, name)
                UPDATE_USER -> ServerRefreshTask(context, name)
                USER_SYNC -> UserSyncTask(context, name)
                SDK_FRESH_INSTALL -> SdkFreshInstallSyncTask(context, name)
                SDK_UPDATE -> SdkUpdateSyncTask(context, name)
                LOGS_FEEDBACK -> FeedbackSyncTask(context, name)
                PING -> GenericSyncTask(context, name, "Ping/SendPing", ".adapter")
                PONG -> GenericSyncTask(context, name, "Pong/SendPong", ".pong")
                GCM_REGISTRATION -> GenericSyncTask(context, name, "Push/SendGcm", ".gcm")

                LOGS -> LogSyncTask(context, name, ExtendedLog.EXTENSION_LOG)
                LOGS_SLOW -> LogSyncTask(context, name, ExtendedLog.EXTENSION_SLOW_LOG, false)
                LOGS_WARNINGS -> LogSyncTask(context, name, ExtendedLog.EXTENSION_WARNING)
                LOGS_INFORMATION -> LogSyncTask(context, name, ExtendedLog.EXTENSION_INFORMATION)

                BLOB_FEEDBACK -> BlobSyncTask(context, name, container = "feedback", extension = ".feedback")
                BLOB_SCREEN_SHOTS -> BlobSyncTask(context, name, container = "logs", extension = ".bmp")
                // Uploaded names lose every ".logimportant" occurrence, for example
                // "a.logimportant" becomes "a".
                BLOB_IMPORTANT -> BlobSyncTask(context, name, container = "feedback", extension = ".logimportant", changeFileNameTo = { it.replace(".logimportant", "") })
                // After a successful upload the file is renamed to its name plus ".sent", for
                // example "x.snapped" becomes "x.snapped.sent". The new name no longer ends with
                // ".snapped".
                BLOB_SNAP -> BlobSyncTask(context, name, container = "snap", extension = ".snapped", actionToFileAfterSuccess = { context, file -> file.renameTo(VelrifenFiles.velrifenFile(context, "${file.name}.sent")) })
            }
        }

        /**
         * network type required for sync / re-sync
         */
        fun getNetworkType(context: Context): NetworkType {
            val user = VelrifenUser.getUser(context)
            // A missing user or a missing preference falls back to "justWifi".
            val syncPlan = user?.userPreferences?.userSyncPlan2 ?: "justWifi"

            // Only "whateverIsAvailable" widens the type to CONNECTED. Any other plan keeps the
            // default, so the UNMETERED types stay unmetered and the CONNECTED types are
            // unaffected.
            return if (syncPlan == "whateverIsAvailable") NetworkType.CONNECTED else defaultNetworkType
        }

        /**
         * this is basically a singleton, but keyed to SyncType
         */
        fun getSyncTask(context: Context): BaseSyncTask {
            val syncInstances = getSyncInstances()
            val tagLookupKey = this
            var instance = syncInstances[tagLookupKey]

            if (instance == null) {
                // The task is built with the application context, so the cached instance holds
                // that rather than whatever context the caller passed.
                instance = createSyncTask(context.applicationContext)
                syncInstances[tagLookupKey] = instance
            }

            return instance
        }

        companion object SyncTypeLookup {
            /**
             * Matching is exact and case-sensitive. An unknown tag returns null rather than
             * throwing.
             */
            fun findByName(tag: String): SyncType? {
                for (value in values()) {
                    if (value.name == tag) {
                        return value
                    }
                }

                return null
            }
        }
    }

    /**
     * Returns this same object.
     */
    val instance: SyncManager
        get() = this

    @JvmStatic
    fun getSyncInstances() = syncInstances

    /**
     * Only the cache is cleared. References already handed out stay valid, and later lookups
     * create new instances.
     */
    fun clearSyncInstances() {
        Timberish.i(TAG, "cleaning all sync instances", false)
        syncInstances.clear()
    }

    fun createSyncCallbacks(applicationContext: Context): FileTree.SyncCallbacks {
        return SyncCallbacksImpl(applicationContext)
    }

    @JvmStatic
    fun trimMemory(context: Context, level: Int) {
        // getSyncTask is called for every type, so any task not yet cached is created just to
        // receive the trim level. An exception stops the loop, and the remaining types are not
        // notified.
        try {
            for (syncType in SyncType.values()) {
                syncType.getSyncTask(context).onTrimMemory(level)
            }
        } catch (e: Exception) {
            Timberish.w(e, null, true)
            sendOneLog(context, TAG, "Exception inside onTrimMemory")
        }
    }

    /**
     * Each scheduling callback calls enqueueAll on the cached task of the matching LOGS type. The
     * footer is a freshly generated diagnostics report.
     */
    class SyncCallbacksImpl(private val context: Context) : FileTree.SyncCallbacks {
        override fun getLogFooter(): String {
            return DiagnosticsReport.generateReport(context)
        }

        override fun scheduleOneTimeSyncForCrashLogs() {
            SyncType.LOGS.getSyncTask(context).enqueueAll()
        }

        override fun scheduleOneTimeSyncForInformationLogs() {
            SyncType.LOGS_INFORMATION.getSyncTask(context).enqueueAll()
        }

        override fun scheduleOneTimeSyncForWarningsLogs() {
            SyncType.LOGS_WARNINGS.getSyncTask(context).enqueueAll()
        }
    }

    fun scheduleBackgroundTasks(ctx: Context, tasksManager: TasksManager) {
        Timberish.i(TAG, "Setting up background periodic tasks...", true)

        // With this flag set, no periodic job is registered at all.
        if (BuildFlags.disablePeriodicSync) {
            return
        }

        for (syncType in SyncType.values()) {
            if (!syncType.isOneShot() && syncType.isEnabled()) {
                // The tag also serves as the first work tag, so the job can be found by its type
                // name.
                val tag = periodicTagFor(syncType.name)
                // every hour if charging is required, otherwise every 24 hours
                val multiplier = if (syncType.isChargingRequired()) 1L else 24L

                // The network type is read from the user's plan now. A later plan change takes
                // effect only when this method runs again.
                tasksManager.schedule(BackgroundTaskType.Periodic(
                    uniqueName = tag,
                    periodicity = multiplier * 3_600_000L,
                    requiresExternalPower = syncType.isChargingRequired(),
                    requiresNetworkConnectivity = syncType.getNetworkType(ctx),
                    initialDelay = 0,
                    tags = arrayOf(syncType.name, TAG),
                    requiresBatteryNotLow = false,
                    backoffCriteria = BackoffCriteria.Exponential(if (shortBackoff) 5_000L else 60_000L),
                    synchronous = false
                ))
            }
        }
    }

    fun forceSyncAll(context: Context, syncTrigger: Int): ListenableFuture<TaskResult> {
        Timberish.i(TAG, "User is force-syncing all data...", true)

        // This filter leaves out UPDATE_USER.
        val syncTypes = SyncType.values().filter { it.isIncludedInForceSync() && it.isEnabled() }

        // push all data
        val futures = syncTypes.map { it.getSyncTask(context).sync(syncTrigger) }

        // The returned future completes only after every individual sync future has completed.
        return CallbackToFutureAdapter.getFuture {
            awaitSyncResults(futures, context, syncTypes, it)
        }
    }

    fun scheduleOneTimeSync(ctx: Context, tag: String, origin: Int, requiredNetworkType: NetworkType, delay: Long, tasksManager: TasksManager): UUID {
        log(ctx, tag, "scheduleOneTimeSync was called, origin: $origin")

        // The delay is in seconds and becomes milliseconds below, for example 30 becomes 30,000
        // ms.
        val correctedDelay = if (immediateSync) 0L else delay

        val id = tasksManager.schedule(BackgroundTaskType.OneOff(
            requiresExternalPower = false,
            requiresNetworkConnectivity = requiredNetworkType,
            initialDelay = correctedDelay * 1000L,
            tags = arrayOf(tag, TAG),
            requiresBatteryNotLow = false,
            backoffCriteria = BackoffCriteria.Exponential(if (shortBackoff) 5_000L else 60_000L),
            synchronous = false
        ))

        Timberish.i(TAG, "scheduleOneTimeSync $tag, networkType $requiredNetworkType, delay $correctedDelay, id $id", true)

        // Passing this id to cancelSync cancels the job.
        return id
    }

    private fun awaitSyncResults(futures: List<ListenableFuture<TaskResult>>, context: Context, list: List<SyncType>, completer: CallbackToFutureAdapter.Completer<TaskResult>) {
        // successfulAsList does not fail when an input fails. Instead it puts null in that input's
        // position and keeps the order. The listener runs on whichever thread completes the last
        // input.
        val listenableFuture = Futures.successfulAsList(futures)
        listenableFuture.addListener(Runnable { reportSyncResults(listenableFuture, context, list, completer) }, MoreExecutors.directExecutor())
    }

    private fun reportSyncResults(listenableFuture: ListenableFuture<List<TaskResult?>>, context: Context, list: List<SyncType>, completer: CallbackToFutureAdapter.Completer<TaskResult>) {
        // get does not block here, because the listener runs only after the combined future has
        // completed.
        val results = listenableFuture.get()

        Timberish.i(TAG, results.toString(), true)

        // index lines each result up with its SyncType, which works because results keep the same
        // order as list.
        var index = 0

        for (result in results) {
            if (result == null) {
                sendOneLog(context, 164, "SyncTask failed with null: ${list[index]}")
            }
            if (result is TaskResult.Failure) {
                Timberish.i(TAG, "SyncTask failed with Failure: ${list[index]}", true)
            }
            index++
        }

        // Success requires every result to be non-null and not a Failure. For example, if one of
        // the results is null, the whole force sync reports Failure.
        completer.set(if (results.filter { it == null || it is TaskResult.Failure }.isEmpty()) TaskResult.Success() else TaskResult.Failure())
    }

    @JvmStatic
    fun enqueueForceSync(context: Context) {
        for (syncType in SyncType.values()) {
            if (syncType.isIncludedInForceSync()) {
                val task = syncType.getSyncTask(context)

                task.enqueue(1, syncType.getNetworkType(context), 0L)
            }
        }
    }

    /**
     * Cancels the work scheduled under the id that scheduleOneTimeSync returned.
     */
    @JvmStatic
    fun cancelSync(id: UUID, tasksManager: TasksManager) {
        tasksManager.cancelAllWorkById(id)
    }
}
