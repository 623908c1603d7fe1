/*
 * Base for file sync tasks: a one-upload-at-a-time lock, a listener list, a future-based sync
 * entry and scheduling. sync() stamps a call id, registers a SyncCompletionListener and calls the
 * subclass's runSync. runSync takes the lock with mayLock and sends a request. Its callback must
 * call unlock and then either call runSync again or call notifyCallbacks. notifyCallbacks posts
 * each listener to the main looper and empties the list. If the future is still pending after
 * getRetryDelay, it is cancelled.
 */
package app.sync

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.annotation.VisibleForTesting
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.network2.ErrorLogger
import com.velrifen.core.util_private.Utils
import app.support2.BuildFlags
import app.sync2.SyncTaskRunnable
import com.velrifen.core.VelrifenUser
import com.velrifen.core.logger.Timberish
import com.velrifen.core.logger.log
import com.velrifen.core.logger.sendOneLog
import com.velrifen.core.network.VelrifenMobileService
import com.velrifen.core.network.ServerManager
import com.velrifen.core.network.SyncManager
import com.velrifen.core.tasks.NetworkType
import com.velrifen.core.tasks.TaskResult
import com.velrifen.core.tasks.TasksManager
import com.velrifen.core.utils.UserPreferences
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import gate.LocationGate
import java.io.File
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import synerex.SyneRexHolder

/**
 * Base of the file sync tasks: locking, listeners and scheduling.
 */
abstract class BaseSyncTask
(@JvmField val context: Context,
 @JvmField val tag: String,
 val client: VelrifenMobileService = ServerManager.getClient(context)) : LocationGate {

    // Copy-on-write, so it can be iterated while other threads add to it.
    @JvmField
    protected val callbacks: CopyOnWriteArrayList<File> = CopyOnWriteArrayList()

    // Guarded by synchronized(listeners) in both addListener and notifyCallbacks. Each listener is
    // answered once and then removed.
    private val listeners: ArrayList<OnSyncCompleted> = ArrayList()

    // True while one request is in flight. Only tryLock's compareAndSet sets it, and only unlock
    // clears it; it never expires on its own.
    val locked: AtomicBoolean = AtomicBoolean(false)

    // Wall-clock millis of the last successful lock, used to see how long the current holder has
    // kept it.
    private var lastLockTime: Long = 0

    // Name given by the current holder, kept only for the stale-lock log.
    private var lockedFileName: String? = null

    // elapsedRealtime of the last moderate-or-worse trim; 0 means none was seen.
    private var lastLowMemoryTime: Long = 0

    init {
        // Fills tasksManager, which getTasksManager and enqueue depend on.
        SyneRexHolder.component.inject(this)
    }

    // Sums the listed lengths. File.length gives 0 for a file that vanished after listing.
    open fun getTotalSize(constraints: SyncConstraints): Long {
        var total: Long = 0
        val files = listFiles(constraints)
        for (file in files) {
            total += file.length()
        }
        return total
    }

    // Clears the lock no matter who holds it. With a null msg nothing is logged.
    fun unlock(msg: String? = null) {
        locked.set(false)
        if (msg != null) {
            Timberish.i(tag, "sync unlocked, $msg")
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    abstract fun runSync(constraints: SyncConstraints)

    abstract fun listFiles(constraints: SyncConstraints): Array<File>

    override fun isEnabled(): Boolean = false

    // Levels below TRIM_MEMORY_MODERATE are ignored. A recorded time makes isLowMemory true for 30
    // minutes.
    fun onTrimMemory(level: Int) {
        if (level >= ComponentCallbacks2.TRIM_MEMORY_MODERATE) {
            lastLowMemoryTime = SystemClock.elapsedRealtime()
            Timberish.i(tag, "Low memory warning!")
        }
    }

    open class SyncConstraints(val tripGuid: String? = null, val syncTrigger: Int) {
        var callId: UUID? = null

    }

    // True only if this call took the lock. The 180000 ms timeout is only the age past which a
    // busy lock gets logged.
    fun mayLock(fileName: String? = null, timeout: Long = 180000L): Boolean {
        return tryLock(timeout, fileName) == 0
    }

    // Returns tryLock's raw code. The reason is stored where the file name would be.
    fun mayLockWithReason(reason: String, timeout: Long = 180000L): Int {
        return tryLock(timeout, reason)
    }

    // returns 0 when the lock was taken, 1 when it was already held
    fun tryLock(msgThreeMinWarning: Long, fileName: String?): Int {
        // Example: the lock was taken at t=0 and a call comes at t=200000 with a 180000 threshold.
        // It logs, and in non-debug builds also sends one log, but it still returns 1.
        val success = locked.compareAndSet(false, true)
        if (success) {
            lastLockTime = System.currentTimeMillis()
            lockedFileName = fileName
        } else {
            if (System.currentTimeMillis() - lastLockTime > msgThreeMinWarning) {
                Timberish.i(tag, "Still locked after3min!?, fileName " + lockedFileName)
                if (!BuildFlags.isDebug) {
                    val msg = "Still locked after3min!?" + javaClass.simpleName + ", " + tag
                    sendOneLog(context, 125, msg)
                }
            }
        }
        return if (success) 0 else 1
    }

    @Inject
    internal lateinit var tasksManager: TasksManager

    // Both of these schedule an immediate one-time run that needs a connected network; enqueueAll
    // uses origin -1.
    fun enqueueNow(origin: Int): UUID {
        return enqueue(origin, NetworkType.CONNECTED, 0)
    }

    fun enqueueAll(): UUID {
        return enqueue(-1, NetworkType.CONNECTED, 0)
    }

    // Open so a subclass can return its own SyncConstraints type.
    open fun createConstraints(syncTrigger: Int): SyncConstraints {
        return SyncConstraints(syncTrigger = syncTrigger)
    }

    @JvmOverloads
    fun sync(syncTrigger: Int, manageRetry: Boolean = false): ListenableFuture<TaskResult> {
        val constraints = createConstraints(syncTrigger)
        return sync(constraints, manageRetry)
    }


    @JvmOverloads
    fun sync(constraints: SyncConstraints, manageRetry: Boolean = false): ListenableFuture<TaskResult> {
        // A fresh id per call lets log lines from callbacks be matched to this call.
        val callId = UUID.randomUUID()
        constraints.callId = callId

        val syncCtx = context
        log(syncCtx, tag, "sync is being called, call id: " + constraints.callId + ", context: " + syncCtx)

        // getFuture runs this block at once. The listener is added before runSync because runSync
        // may call notifyCallbacks straight away, for example when there are no files.
        // notifyCallbacks empties the list, so a listener added after it would never be answered
        // before the timeout.
        val future = CallbackToFutureAdapter.getFuture<TaskResult> { completer ->
            addListener(SyncCompletionListener(this, constraints, manageRetry, completer))
            runSync(constraints)
            "sync $tag"
        }

        Futures.addCallback(future, TaskResultCallback(this), MoreExecutors.directExecutor())

        // cancel(false) has no effect if a listener already completed the future.
        val safeFutureTimeout = Runnable { future.cancel(false) }

        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(safeFutureTimeout, getRetryDelay())
        return future
    }

    fun getTasksManager(): TasksManager {
        return tasksManager
    }

    fun addListener(listener: OnSyncCompleted) {
        // In non-debug builds a main-thread call sends a log, but the listener is added anyway.
        if (!BuildFlags.isDebug && Looper.myLooper() == Looper.getMainLooper()) {
            sendOneLog(context, 147, "We shouldn't be running on UI")
        }
        synchronized(listeners) {
            listeners.add(listener)
        }
    }

    // answers every registered listener on the main thread, then clears them
    open fun notifyCallbacks(result: Boolean, cause: Int, constraints: BaseSyncTask.SyncConstraints? = null) {
        // Each call answers every pending listener, including those from other sync calls. If
        // posting throws part way, the inner catch skips clear, so those listeners stay
        // registered.
        try {
            log(tag, "$result, cause: $cause, sync call id: ${constraints?.callId}")
            synchronized(listeners) {
                try {
                    for (callback in listeners) {
                        val onUI = SyncTaskRunnable(callback, result, cause)
                        Handler(Looper.getMainLooper()).post(onUI)
                    }
                    listeners.clear()
                } catch (e: Exception) {
                    Timberish.e(e)
                    sendOneLog(context, tag, "exception answerOnUI2")
                }
            }
        } catch (e: Exception) {
            Timberish.e(e)
            sendOneLog(context, tag, "exception answerWithCallback")
        }

    }

    fun getTag(): String {
        return tag
    }

    // A null forced guid matches every trip: ("a", null) and ("a", "a") give true, while ("a",
    // "b") gives false.
    fun isForcedFor(tripGuid: String, tripGuidBeingForced: String?): Boolean {
        return tripGuidBeingForced == null || tripGuidBeingForced == tripGuid

    }

    fun enqueue(origin: Int, requiredNetworkType: NetworkType, delay: Long): UUID {
        return SyncManager.scheduleOneTimeSync(context, tag, origin, requiredNetworkType, delay, getTasksManager())
    }

    fun interface OnSyncCompleted {

        fun onCompleted(result: Boolean, cause: Int)
    }


    // 1 × 60000 = 60000 ms, used in sync as the future's timeout.
    fun getRetryDelay(): Long {
        return (1 * 60000).toLong()
    }

    fun getContext(): Context {
        return context
    }

    fun now(): Long {
        return System.currentTimeMillis()
    }

    @Deprecated("This fires far too often... (just make a trip and forceSync everything to see it)")
    fun sendFinishedBroadcast() {
        val i = Intent("com.velrifen.syncFinished")
        LocalBroadcastManager.getInstance(context.applicationContext).sendBroadcast(i)
    }

    fun isMetered(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.isActiveNetworkMetered
    }

    fun isUserReady(context: Context?): Boolean {
        return VelrifenUser.isUserLogged(context) && UserPreferences.getSyncPlan(context) == "whateverIsAvailable"
    }

    fun isLowMemory(): Boolean {
        // Example: a trim at elapsed time 1,000,000 gives true until 2,800,000, since 30·60·1000 =
        // 1,800,000.
        return lastLowMemoryTime != 0L && SystemClock.elapsedRealtime() - lastLowMemoryTime < 30 * 60 * 1000
    }

    fun logException(e: Exception, description: String) {
        ErrorLogger.logException(e, description)
    }

    companion object {

        @JvmStatic
        fun getCreationTime(ctx: Context, fileName: String): Long {
            // Takes the field before the last dot, so "abc.12345.ar" gives 12345. A non-numeric
            // field gives 0.
            val fields = fileName.split(".")

            return try {
                fields[fields.size - 2].toLong()
            } catch (e: NumberFormatException) {
                Timberish.i("BaseSyncTask", "this fileName has no criationts? " + fileName)
                0
            }

        }

        @JvmStatic
        fun getBaseName(fileName: String): String {
            // Text before the first dot: "abc.12345.ar" gives "abc", and a name with no dot is
            // returned whole.
            return fileName.split(".")[0]
        }

        @JvmStatic
        fun toErrorCode(e: Throwable): Int {
            // Network exceptions, as Utils.isNetworkException judges them, map to 1; every other
            // throwable maps to 19.
            return if (Utils.isNetworkException(e)) {
                1
            } else 19
        }
    }
}
