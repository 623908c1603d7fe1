/*
 * Executes one branch of run, chosen by functionType, treating first and second as whatever that
 * branch needs. A wrong type, or a null where a branch needs a value, fails only when run
 * executes, not when the task is built. Most branches forward the values to a listener, plugin,
 * store or network service, and several wrap that call in a lock, a thread priority change or a
 * semaphore release. Branch 14 builds a branch-15 task and posts it to the main thread, so frame
 * extraction and listener delivery happen on different threads. The fields never change after
 * construction.
 */
package app.crash

import android.content.Context
import android.graphics.Bitmap
import androidx.camera.lifecycle.ProcessCameraProvider
import callbacks.IndexedCallback
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.e0_2
import com.instabug.crash.network.h_2
import com.instabug.crash.utils.CrashReportingUtility
import com.instabug.featuresrequest.FeaturesRequestPlugin
import com.instabug.library.Instabug
import com.instabug.library.OnUserUUIDReadyCallback
import com.instabug.library.internal.servicelocator.CoreServiceLocator
import com.instabug.library.model.session.SessionMapper
import com.instabug.library.model.session.SessionsBatchDTO
import com.instabug.library.networkv2.request.Request
import com.instabug.library.q_2
import com.instabug.library.screenshot.ScreenshotProvider
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.OnVideoFrameReady
import com.instabug.library.util.VideoManipulationUtils
import com.instabug.library.util.threading.PoolProvider
import com.instabug.library.util.threading.PriorityThreadFactory
import com.instabug.survey.SurveyPlugin
import com.instabug.terminations.z_2
import com.launchdarkly.eventsource.EventHandler
import com.launchdarkly.sdk.android.ConnectionInformation
import com.launchdarkly.sdk.android.LDAllFlagsListener
import com.launchdarkly.sdk.android.LDFailure
import com.launchdarkly.sdk.android.LDStatusListener
import com.launchdarkly.sdk.android.subsystems.Callback
import com.launchdarkly.sdk.android.u0_2
import com.launchdarkly.sdk.android.w_2
import com.salesforce.android.smi.ui.internal.camera.CameraFragment
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyHandler
import eventsource.AsyncEventHandler
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Semaphore
import org.json.JSONException
import app.tasks.TaskRunnable

/**
 * Runs one of several small tasks, chosen by [functionType], on the values it was given.
 */
class BackgroundTask(
    val functionType: Int,
    val first: Any?,
    val second: Any?
) : Runnable {

    /**
     * Lets a caller pass the second value first; it is reordered into the primary constructor, so
     * the context ends up in first.
     */
    constructor(second: Any?, context: Context?, functionType: Int) : this(functionType, context, second)

    /**
     * Does the same store write as branch 7 and is reached through branch 9, but here the value
     * must be a List rather than any Collection.
     */
    @Suppress("UNCHECKED_CAST")
    private fun writeEventsList() {
        val events = second as List<com.instabug.library.diagnostics.zennoNor.models.a_2>
        // String literals are interned, so every block here that locks on this literal shares one
        // monitor with branches 7 and 8.
        synchronized("sdk_events_lock") {
            com.instabug.library.diagnostics.zennoNor.g_2.b().a(events)
        }
    }

    /**
     * Closes whatever field a holds and resets k and a while holding a lock on the first value,
     * then reports success after leaving the lock, so the callback never runs while that lock is
     * held; a null callback is allowed.
     */
    private fun stopEventSource() {
        val streaming = first as u0_2
        val callback = second as Callback<Void?>?
        synchronized(streaming) {
            streaming.a?.close()
            streaming.k = false
            streaming.a = null
            streaming.p.debug("Stopped.")
        }
        callback?.onSuccess(null)
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Any value not listed, negatives included, reaches the module-ready branch at the end.
        when (functionType) {
            0 -> {
                val context = first as Context
                // The settings are initialised with the context before a().c() is read; the cache
                // step runs only when that call returns true.
                com.instabug.crash.settings.b_2.a(context)
                InstabugSDKLogger.v("IBG-CR", "CrashPlugin checking EncryptorVersion")
                if (com.instabug.crash.settings.b_2.a().c()) {
                    InstabugSDKLogger.v(
                        "IBG-CR",
                        "CrashPlugin checking EncryptorVersion > firstRunAfterEncryptorUpdate"
                    )
                    com.instabug.crash.cache.b_2.a()
                }
                // The start call needs crash reporting to be enabled and c_2.b() to return a
                // positive count; a count of 0 skips it.
                if (CrashReportingUtility.isCrashReportingEnabled() && com.instabug.crash.cache.c_2.b() > 0) {
                    h_2.b().start()
                }
            }

            1 -> {
                // The plugin comes from second and the context from first, the reverse of the
                // call's argument order.
                FeaturesRequestPlugin.b(second as FeaturesRequestPlugin, first as Context)
            }

            2 -> {
                val presenter = first as com.instabug.featuresrequest.ui.base.featureslist.n_2
                val model = second as com.instabug.featuresrequest.ui.base.b_2
                val view = presenter.e
                // Nothing happens when the presenter has no view; otherwise c() equal to 0 picks
                // x(), and any other value picks v().
                if (view != null) {
                    if (model.c() == 0) {
                        view.x()
                    } else {
                        view.v()
                    }
                }
            }

            // Like branches 20, 24 and 25, this one only casts both values and passes second to
            // first's callback; a null second is passed through unchanged.
            3 -> {
                (first as OnUserUUIDReadyCallback).onUserUUIDReady(second as String?)
            }

            4 -> {
                // The job runs on this thread only when an application context exists; otherwise
                // it is logged and skipped, and the job is never touched.
                val jobName = first as String?
                val job = second as Runnable?
                if (Instabug.getApplicationContext() != null) {
                    InstabugSDKLogger.v("IBG-Core", "$jobName Started")
                    job!!.run()
                } else {
                    InstabugSDKLogger.d("IBG-Core", "Context was null while trying to start job: $jobName")
                }
            }

            5 -> {
                val traces = first as com.instabug.library.diagnostics.customtraces.b_2
                val syncedTraces = second as List<String>?
                synchronized(traces.c) {
                    // A null list skips the clear, but the lock is still taken and released.
                    if (syncedTraces != null) {
                        traces.a.clearSyncedTraces(syncedTraces)
                    }
                }
            }

            6 -> {
                val traces = first as com.instabug.library.diagnostics.customtraces.b_2
                val traceType = second as String?
                synchronized(traces.c) {
                    // Only these two type strings map to name arrays; any other value, null
                    // included, gives an empty array, and the clear is skipped.
                    val names: Array<String> = if (traceType == "record_sdk_launch_trace") {
                        com.instabug.library.diagnostics.a_2.b
                    } else if (traceType == "record_sdk_feature_trace") {
                        com.instabug.library.diagnostics.a_2.c
                    } else {
                        emptyArray()
                    }
                    if (names.isNotEmpty()) {
                        traces.a.clearTracesByName(names)
                    }
                }
            }

            7 -> {
                // Branches 7 and 8 differ only in writing a whole collection or one event, and
                // both hold the same literal lock as branch 9.
                val events = second as Collection<com.instabug.library.diagnostics.zennoNor.models.a_2>
                synchronized("sdk_events_lock") {
                    com.instabug.library.diagnostics.zennoNor.g_2.b().a(events)
                }
            }

            8 -> {
                val event = second as com.instabug.library.diagnostics.zennoNor.models.a_2
                synchronized("sdk_events_lock") {
                    com.instabug.library.diagnostics.zennoNor.g_2.b().a(event)
                }
            }

            9 -> {
                writeEventsList()
            }

            10 -> {
                val holder = first as TaskRunnable
                val callbacks = second as Request.Callbacks<*, Throwable>?
                val service = holder.target as com.instabug.library.networkv2.service.c_2
                // No request is made when callbacks is null.
                if (callbacks != null) {
                    try {
                        InstabugSDKLogger.d("IBG-Core", "Getting enabled features for this application")
                        val request = com.instabug.library.networkv2.service.c_2.a()
                        service.b.doRequest("CORE", 1, request, e0_2(22, service, callbacks))
                    } catch (e: JSONException) {
                        // A JSONException thrown inside the try goes to the callbacks instead of
                        // escaping run.
                        callbacks.onFailed(e)
                    }
                }
            }

            11 -> {
                val settings = second as q_2
                val context = first as Context
                try {
                    val preferences = CoreServiceLocator.getInstabugSharedPreferences(context, "instabug")
                    // Without preferences the SDK is paused, and the branch returns before
                    // anything is written.
                    if (preferences == null) {
                        InstabugSDKLogger.e(
                            "IBG-Core",
                            "Couldn't save features because SharedPref is not available, Instabug will be paused"
                        )
                        Instabug.pauseSdk()
                        return
                    }
                    val editor = preferences.edit()
                    val features = settings.c
                    for (key in features.keys) {
                        // Keys of map c that are not Strings are skipped; a key "chat" is stored
                        // as "chatAVAIL" with its Boolean value.
                        if (key is String) {
                            editor.putBoolean(key + "AVAIL", features[key] as Boolean)
                        }
                    }
                    val experimentalFeatures = settings.d
                    for (key in experimentalFeatures.keys) {
                        // Keys of map d are cast to String directly; a key "chat" is stored as
                        // "chatEXP_AVAIL".
                        editor.putBoolean((key as String) + "EXP_AVAIL", experimentalFeatures[key] as Boolean)
                    }
                    // None of the puts above are stored until apply, which saves them together as
                    // one edit.
                    editor.apply()
                } catch (e: OutOfMemoryError) {
                    InstabugSDKLogger.e(
                        "IBG-Core",
                        "Couldn't save features because memory is low, Instabug will be paused"
                    )
                    Instabug.pauseSdk()
                }
            }

            12 -> {
                val provider = first as Callable<*>
                val listener = second as ScreenshotProvider.ScreenshotCapturingListener
                // The provider is called on the running thread, and a null result is reported as a
                // failure rather than passed on.
                val bitmap = provider.call() as Bitmap?
                if (bitmap == null) {
                    listener.onScreenshotCapturingFailed(
                        IllegalArgumentException("Null Bitmap from Custom Screenshot Provider")
                    )
                } else {
                    listener.onScreenshotCapturedSuccessfully(bitmap)
                }
            }

            13 -> {
                val syncer = first as com.instabug.library.session.n_2
                val batches = second as List<SessionsBatchDTO>
                // For each batch, when limiter.a() returns true the batch goes to syncer.b and is
                // not sent. Otherwise the current time is recorded on the limiter, and then the
                // batch is handed to syncer.e with a callback that carries its mapped ids.
                for (dto in batches) {
                    val limiter = syncer.f
                    if (limiter.a()) {
                        syncer.b(dto)
                        continue
                    }
                    limiter.a(System.currentTimeMillis())
                    val ids = SessionMapper.toIDs(dto)
                    val callback = IndexedCallback(syncer, dto, 17, ids)
                    syncer.e.a(dto, callback)
                }
            }

            14 -> {
                val path = first as String
                val listener = second as OnVideoFrameReady?
                val frame = if (File(path).exists()) VideoManipulationUtils.extractVideoFrame(path) else null
                // The listener goes into first, so branch 15 receives it on the main thread
                // together with the frame, which may be null.
                PoolProvider.postMainThreadTask(BackgroundTask(15, listener, frame))
            }

            15 -> {
                (first as OnVideoFrameReady).onReady(second as Bitmap?)
            }

            16 -> {
                val factory = first as PriorityThreadFactory
                val task = second as Runnable?
                try {
                    // Both the priority change and the task run inside the try, so any Throwable
                    // from either is logged, not rethrown.
                    android.os.Process.setThreadPriority(factory.f)
                    task!!.run()
                } catch (e: Throwable) {
                    InstabugSDKLogger.e("IBG-Core", "new thread threw an exception$e")
                }
            }

            17 -> {
                // Uses the same reversed argument order as branch 1: the plugin is in second and
                // the context in first.
                SurveyPlugin.e(second as SurveyPlugin, first as Context)
            }

            18 -> {
                val announcement = second as com.instabug.survey.announcements.models.a_2
                try {
                    // Waits the configured number of seconds before handing the announcement over;
                    // a value of 5 sleeps 5000 ms.
                    Thread.sleep(announcement.k.f.h.g * 1000L)
                    com.instabug.survey.common.d_2.a().a(announcement)
                } catch (e: InterruptedException) {
                    // On interruption the announcement is not handed over, and only types 100 and
                    // 101 are logged; any other type returns silently.
                    val message = when (announcement.f) {
                        101 -> "Something went wrong while scheduling update msg announcement"
                        100 -> "Something went wrong while scheduling what's new announcement"
                        else -> return
                    }
                    InstabugSDKLogger.e("IBG-Surveys", message, e)
                }
            }

            19 -> {
                val monitor = first as z_2
                val callback = second as Function2<*, *, *>
                // The callback is set on the monitor before e is called with 2.
                monitor.h(callback)
                monitor.e(2L)
            }

            20 -> {
                (first as AsyncEventHandler).onError(second as Throwable?)
            }

            21 -> {
                val handler = first as AsyncEventHandler
                val comment = second as String?
                try {
                    (handler.eventHandler as EventHandler).onComment(comment)
                } catch (e: Exception) {
                    handler.handleUnexpectedError(e)
                }
            }

            22 -> {
                val handler = first as AsyncEventHandler
                val task = second as Runnable?
                try {
                    // The finally releases the semaphore even when the task throws, so each run of
                    // this branch gives back one permit; a null semaphore is skipped.
                    task!!.run()
                } finally {
                    (handler.semaphore as Semaphore?)?.release()
                }
            }

            23 -> {
                val factory = first as com.launchdarkly.sdk.android.g_2
                val task = second as Runnable?
                try {
                    android.os.Process.setThreadPriority(factory.e)
                } catch (ignored: Throwable) {
                    // Thread priority is best effort.
                }
                // The task runs whether or not the priority was set, and unlike in branch 16 its
                // exceptions are not caught.
                task!!.run()
            }

            24 -> {
                (first as LDStatusListener).onConnectionModeChanged(second as ConnectionInformation?)
            }

            25 -> {
                (first as LDStatusListener).onInternalFailure(second as LDFailure?)
            }

            26 -> {
                val notifier = first as w_2
                // The listener list is a CopyOnWriteArrayList, so the loop walks a snapshot, and
                // listeners added or removed during the pass do not affect it.
                val flagKeys = second as List<String>?
                for (listener in notifier.e as CopyOnWriteArrayList<LDAllFlagsListener>) {
                    listener.onChange(flagKeys)
                }
            }

            27 -> {
                stopEventSource()
            }

            28 -> {
                val fragment = first as CameraFragment
                val future = second as ListenableFuture<*>
                // get blocks until the future completes and throws if it failed; the provider must
                // be stored before startCamera runs.
                fragment.m = future.get() as ProcessCameraProvider
                fragment.startCamera()
            }

            else -> ModuleReadyHandler.a(first as ModuleReadyHandler, second as ModuleInterface)
        }
    }
}
