/*
 * Runs one deferred job per call: run() picks a branch by taskId, casts target to the type that
 * branch expects, performs a single action on it and returns. Ids 0 to 27 each map to a fixed
 * target type, and every other id treats target as an OverlayManager and flushes its overlay
 * events. The caller must pair each id with a matching target: a target of another type, or null
 * where a cast needs a value, makes run() throw. The runnable keeps no state of its own; every
 * effect lands on target, on fields reached through it, or on static objects.
 */
package app.dispatch5

import android.content.ActivityNotFoundException
import android.graphics.Color
import android.view.Choreographer
import android.widget.TextView
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.velrifen.core.logger.Timberish
import com.instabug.fatalhangs.sync.j_2
import com.instabug.featuresrequest.R
import com.instabug.featuresrequest.ui.base.featureslist.n_2
import com.instabug.featuresrequest.ui.custom.p_2
import com.instabug.featuresrequest.ui.newfeature.g_2
import com.instabug.featuresrequest.ui.newfeature.k_2
import com.instabug.library.Feature
import com.instabug.library.InstabugCustomTextPlaceHolder
import com.instabug.library.a0_2
import com.instabug.library.apichecker.VoidRunnable
import com.instabug.library.core.InstabugCore
import com.instabug.library.diagnostics.IBGDiagnostics
import com.instabug.library.diagnostics.customtraces.IBGPendingTraceHandler
import com.instabug.library.model.v3Session.u_2
import com.instabug.library.sessionV3.sync.SessionBatchingFilter
import com.instabug.library.sessionV3.sync.t_2
import com.instabug.library.tracking.InstabugInternalTrackingDelegate
import com.instabug.library.ui.onboarding.OnboardingActivity
import com.instabug.library.ui.onboarding.WelcomeMessage
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.LocaleHelper
import com.instabug.library.util.PlaceHolderUtils
import com.instabug.library.util.threading.PoolProvider
import com.instabug.survey.cache.m_2
import com.instabug.survey.models.Survey
import com.launchdarkly.eventsource.EventSource
import com.launchdarkly.eventsource.ReadyState
import com.launchdarkly.sdk.android.FeatureFlagChangeListener
import com.salesforce.android.smi.ui.internal.camera.CameraFragment
import com.segment.analytics.Analytics
import io.sentry.SentryOptions
import io.sentry.android.core.internal.util.SentryFrameMetricsCollector
import io.sentry.util.FileUtils
import java.io.File
import java.util.ArrayList
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicLong
import app.camera.SqlExecutionTask
import app.dispatch.PairTaskRunnable
import activity.FlushOverlayListener
import activity.OverlayManager

/**
 * Runs one of several deferred tasks, chosen by [taskId], against [target].
 */
class TaskRunnable(@JvmField val target: Any?, @JvmField val taskId: Int) : Runnable {
    override fun run() {
        // Every branch ends with return, so exactly one branch runs per call and ids are never
        // chained.
        when (taskId) {
            0 -> {
                run {
                    val self = target as j_2; with(self) {
                        when {
                            else -> {
                                // The start of the fatal hangs sync is logged before f() is called
                                // on the j_2 target, so the log line appears even if f() throws.
                                InstabugSDKLogger.v("IBG-CR", "Starting Fatal hangs sync")
                                f()
                            }
                        }
                    }; return
                }
            }
            1 -> {
                run {
                    val self = target as n_2; with(self) {
                        when {
                            else -> {
                                // When the target's e is null the b(true) call is skipped and
                                // nothing else happens.
                                e?.b(true)
                            }
                        }
                    }; return
                }
            }
            2 -> {
                run {
                    val self = target as g_2; with(self) {
                        when {
                            // Id 2 does nothing when the target has no context, so no snackbar is
                            // built in that case.
                            context != null -> {
                                // For the message text, the custom placeholder for
                                // FEATURES_REQUEST_ADD_FEATURE_TOAST is used if present; when
                                // getPlaceHolder returns null, the localized
                                // feature_requests_new_toast_message string is used instead.
                                val snackBar = p_2.a(
                                        v,
                                        PlaceHolderUtils.getPlaceHolder(
                                                InstabugCustomTextPlaceHolder.Key.FEATURES_REQUEST_ADD_FEATURE_TOAST,
                                                getLocalizedString(R.string.feature_requests_new_toast_message)
                                        ) ?: getLocalizedString(R.string.feature_requests_new_toast_message),
                                        0
                                )
                                snackBar.e(-1)
                                // The close icon is attached through a() for right-to-left locales
                                // and through b() otherwise, both with 24f.
                                if (LocaleHelper.isRTL(context)) {
                                    snackBar.a(R.drawable.ibg_core_ic_close, 24.0F)
                                } else {
                                    snackBar.b(R.drawable.ibg_core_ic_close, 24.0F)
                                }
                                snackBar.c.c = 3000
                                with(snackBar.c) {
                                    // The background colour is resolved from the target's
                                    // resources, not from the snackbar.
                                    setBackgroundColor(self.resources.getColor(R.color.ib_fr_new_feature_toast_bg))
                                    // The text colour is set and g() is called only when a view
                                    // with id snackbar_text is found; without that view the
                                    // snackbar is configured but g() never runs.
                                    findViewById<TextView>(R.id.snackbar_text)?.let {
                                        it.setTextColor(Color.WHITE)
                                        snackBar.g()
                                    }
                                }
                            }
                        }
                    }; return
                }
            }
            3 -> {
                run {
                    val self = target as k_2; with(self) {
                        when {
                            else -> {
                                // The value from f_2.f() is stored on the target's f before
                                // posting, and the same value is handed to the task, so the field
                                // and the task agree.
                                f = com.instabug.library.user.f_2.f()
                                // SqlExecutionTask with id 28 receives the target, that value and
                                // f_2.g(), which is evaluated here on the current thread; the task
                                // itself is posted to the main thread rather than run now.
                                PoolProvider.postMainThreadTask(
                                        SqlExecutionTask(
                                                self,
                                                f,
                                                28,
                                                com.instabug.library.user.f_2.g()
                                        )
                                )
                            }
                        }
                    }; return
                }
            }
            4 -> {
                run {
                    val self = target as a0_2; with(self) {
                        when {
                            else -> {
                                b()
                            }
                        }
                    }; return
                }
            }
            5 -> {
                run {
                    val self = target as VoidRunnable; with(self) {
                        when {
                            else -> {
                                // Exceptions from the wrapped runnable are caught and printed, so
                                // they never leave this runnable; Errors are not caught and still
                                // propagate.
                                try {
                                    run()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }; return
                }
            }
            6 -> {
                run {
                    val self = target as IBGPendingTraceHandler
                    // Locks the handler instance while the companion's timestamps are read and
                    // rescaled, so other code locking the same instance never sees only part of
                    // the fields scaled.
                    synchronized(self) {
                        val traceChecker = com.instabug.library.diagnostics.customtraces.utils.b_2.a
                        with(IBGPendingTraceHandler) {
                            // Multiplying by 1000 rewrites the stored fields in place, and the
                            // logs report the difference in microseconds: for example, i = 5 and j
                            // = 12 become 5000 and 12000, and the log reads 7000 microseconds.
                            // After this branch returns, the fields hold the scaled values.
                            i *= 1000
                            j *= 1000
                            // core-cp-init is logged whenever its trace check passes, with no zero
                            // test on i.
                            if (traceChecker.a("core-cp-init")) {
                                IBGDiagnostics.logTrace("core-cp-init", i, j)
                                InstabugSDKLogger.privateVerbose(
                                        "IBG-Core",
                                        "core-cp-init trace executed in ${j - i} microseconds"
                                )
                            }
                            e *= 1000
                            f *= 1000
                            // cr-cp-init, and apm-cp-init below, are skipped when their scaled
                            // start is 0 as well as when the trace check fails.
                            if (e != 0L && traceChecker.a("cr-cp-init")) {
                                IBGDiagnostics.logTrace("cr-cp-init", e, f)
                                InstabugSDKLogger.privateVerbose(
                                        "IBG-Core",
                                        "cr-cp-init trace executed in ${f - e} microseconds"
                                )
                            }
                            g *= 1000
                            h *= 1000
                            if (g != 0L && traceChecker.a("apm-cp-init")) {
                                IBGDiagnostics.logTrace("apm-cp-init", g, h)
                                InstabugSDKLogger.privateVerbose(
                                        "IBG-Core",
                                        "apm-cp-init trace executed in ${h - g} microseconds"
                                )
                            }
                            // a and b are scaled only when the builder-main check passes; the
                            // trace itself is logged from fgStartTime and fgEndTime as they stand.
                            if (traceChecker.a("builder-main")) {
                                a *= 1000
                                b *= 1000
                                IBGDiagnostics.logTrace("builder-main", fgStartTime, fgEndTime)
                                InstabugSDKLogger.privateVerbose(
                                        "IBG-Core",
                                        "builder-main trace executed in ${fgEndTime - fgStartTime} microseconds"
                                )
                            }
                            // builder-bg tests d before any scaling, scales c in place, and passes
                            // d * 1000 without storing it, so d keeps its unscaled value. With c =
                            // 3 and d = 9, the trace spans 3000 to 9000 and the log reads 6000
                            // microseconds.
                            if (d != 0L && traceChecker.a("builder-bg")) {
                                c *= 1000
                                IBGDiagnostics.logTrace("builder-bg", c, d * 1000)
                                InstabugSDKLogger.privateVerbose(
                                        "IBG-Core",
                                        "builder-bg trace executed in ${d * 1000 - c} microseconds"
                                )
                            }
                            // k is set once every trace has been considered, whether or not any
                            // was logged.
                            k = true
                        }
                    }; return
                }
            }
            7 -> {
                run {
                    val self = target as com.instabug.library.diagnostics.i_2; with(self) {
                        when {
                            else -> {
                                com.instabug.library.diagnostics.di.a_2.a.c().a(a)
                            }
                        }
                    }; return
                }
            }
            8 -> {
                run {
                    val self = target as com.instabug.library.diagnostics.nonfatals.model.a_2; with(self) {
                        when {
                            else -> {
                                // When g() returns null the non-fatal is not saved and nothing is
                                // reported.
                                com.instabug.library.diagnostics.nonfatals.di.a_2.g()?.saveNonFatal(self)
                            }
                        }
                    }; return
                }
            }
            9 -> {
                run {
                    val self = target as com.instabug.library.internal.sharedpreferences.a_2; with(self) {
                        when {
                            else -> {
                                a.commit()
                            }
                        }
                    }; return
                }
            }
            10 -> {
                run {
                    val self = target as com.instabug.library.logging.disklogs.a_2; with(self) {
                        when {
                            else -> {
                                c()
                            }
                        }
                    }; return
                }
            }
            11 -> {
                run {
                    val self = target as WelcomeMessage.State; with(self) {
                        when {
                            else -> {
                                // Uses the activity currently tracked by the internal delegate;
                                // when there is none, or it is finishing, no onboarding screen is
                                // launched and nothing is reported.
                                InstabugInternalTrackingDelegate.i.targetActivity?.let { targetActivity ->
                                    if (targetActivity.isFinishing) return@let
                                    val onboardingIntent = OnboardingActivity.a(targetActivity, self)
                                    // resolveActivity is checked first, so an intent with no
                                    // matching activity is reported as a non-fatal instead of
                                    // throwing from startActivity.
                                    if (targetActivity.packageManager.resolveActivity(onboardingIntent, 0) != null) {
                                        targetActivity.startActivity(onboardingIntent)
                                    } else {
                                        // The report message joins this text, a newline and the
                                        // exception message, so it ends with "due to error at:",
                                        // two newlines, then OnboardingActivity.
                                        val exMessage = "Failed to show welcome message with state: $self\ndue to error at: "
                                        val ex = ActivityNotFoundException("OnboardingActivity")
                                        com.instabug.library.diagnostics.nonfatals.c_2.a(
                                                ex,
                                                exMessage + "\n" + (ex.message ?: ""),
                                                0
                                        )
                                    }
                                }
                            }
                        }
                    }; return
                }
            }
            12 -> {
                run {
                    val self = target as u_2; with(self) {
                        when {
                            else -> {
                                val sessionManager = com.instabug.library.sessionV3.manager.i_2.a
                                val exception = "Something went wrong while handling $self"
                                // runCatching catches any throwable from the debug log or from
                                // g(self), so a failing session event is reported instead of
                                // escaping the runnable.
                                runCatching {
                                    InstabugSDKLogger.d("IBG-Core", "session ${self} event happen at ${self.b()}")
                                    sessionManager.g(self)
                                }.onFailure {
                                    it.message.let { message ->
                                        com.instabug.library.diagnostics.nonfatals.c_2.a(
                                                it,
                                                "$exception${message.orEmpty()}",
                                                0
                                        )
                                    }
                                    it.message.let { message ->
                                        InstabugSDKLogger.e(
                                                "IBG-Core",
                                                "$exception${message.orEmpty()}",
                                                it
                                        )
                                    }
                                }
                            }
                        }
                    }; return
                }
            }
            13 -> {
                run {
                    val self = target as SessionBatchingFilter; with(self) {
                        when {
                            true -> {
                                // d.a(self) and b.start() run only when e's i() returns true, and
                                // the filter is passed to d before b is started.
                                if (t_2.e.value.i()) {
                                    t_2.d.value.a(self)
                                    t_2.b.value.start()
                                }
                            }
                        }
                    }; return
                }
            }
            14 -> {
                run {
                    val self = target as com.instabug.library.tracking.u_2; with(self) {
                        when {
                            // Acts only when SCREEN_OFF_MONITOR is ENABLED; in any other state, or
                            // when a.value is null, nothing happens.
                            InstabugCore.getFeatureState("SCREEN_OFF_MONITOR") == Feature.State.ENABLED -> {
                                a.value?.a(b.value)
                            }
                        }
                    }; return
                }
            }
            15 -> {
                run {
                    val self = target as com.instabug.library.visualusersteps.q_2; with(self) {
                        when {
                            else -> {
                                k()
                            }
                        }
                    }; return
                }
            }
            16 -> {
                run {
                    val self = target as com.instabug.survey.announcements.b_2; with(self) {
                        when {
                            else -> {
                                // With no cached announcements, nothing is filtered or written
                                // back.
                                com.instabug.survey.announcements.cache.e_2.b().let { announcements ->
                                    if (announcements.isNotEmpty()) {
                                        val filteredAnnouncements: ArrayList<com.instabug.survey.announcements.models.a_2> = arrayListOf()
                                        // The targeting context is read once and shared by every
                                        // announcement's check.
                                        val targetingContext = com.instabug.library.user.f_2.k()
                                        // Only announcements for which a_2.a returns an
                                        // interaction are kept, and that interaction is stored on
                                        // the model's k first. For example, 3 cached announcements
                                        // with 2 interactions found leave a list of 2 for d_2.b.
                                        announcements.forEach { model ->
                                            com.instabug.survey.common.userInteractions.a_2.a(model.d, targetingContext, 1).let { interaction ->
                                                if (interaction != null) {
                                                    model.k = interaction
                                                    filteredAnnouncements.add(model)
                                                }
                                            }
                                        }
                                        // The filtered list is passed on even when no announcement
                                        // matched, in which case it is empty.
                                        if (announcements.isNotEmpty()) com.instabug.survey.announcements.cache.d_2.b(filteredAnnouncements)
                                    }
                                }
                            }
                        }
                    }; return
                }
            }
            17 -> {
                run {
                    val self = target as com.instabug.survey.announcements.models.a_2
                    com.instabug.survey.announcements.cache.e_2.c(self); return
                }
            }
            18 -> {
                run {
                    val self = target as Survey
                    m_2.d(self); return
                }
            }
            19 -> {
                run {
                    val self = target as com.instabug.survey.ui.g_2; with(self) {
                        when {
                            else -> {
                                // S is called only if a fragment tagged THANKS_FRAGMENT is
                                // currently in the support fragment manager; otherwise nothing
                                // happens.
                                supportFragmentManager.findFragmentByTag("THANKS_FRAGMENT")?.let { fragment ->
                                    S(
                                            fragment
                                    )
                                }
                            }
                        }
                    }; return
                }
            }
            20 -> {
                run {
                    val self = target as com.instabug.terminations.sync.k_2; with(self) {
                        when {
                            true -> {
                                InstabugSDKLogger.d("IBG-CR", "Starting terminations sync job")
                                val terminationsLocator = com.instabug.terminations.di.d_2.a
                                // Without a context from the locator, the sync does nothing beyond
                                // the start log.
                                terminationsLocator.a()?.let { context ->
                                    terminationsLocator.b().a(context).filter { it.f > 0 }.run {
                                        forEach { termination ->
                                            termination.a(context)
                                            // f is read after termination.a(context) has run on
                                            // that entry.
                                            if (termination.f == 1) {
                                                // When applyIfPossible accepts the termination, no
                                                // request is sent; return@forEach only skips to the
                                                // next entry.
                                                if (self.c.value.applyIfPossible(termination)) {
                                                    return@forEach
                                                }
                                                val request = com.instabug.terminations.sync.d_2().a(termination)
                                                val requestCallbacks = com.instabug.terminations.sync.i_2(self, termination)
                                                InstabugSDKLogger.d("IBG-CR", "Reporting termination ${termination.e}")
                                                // The request is issued through
                                                // doRequestOnSameThread with 1 as its first
                                                // argument, and its outcome goes to the i_2
                                                // callbacks built for this termination.
                                                self.b.value.doRequestOnSameThread(
                                                        1,
                                                        request,
                                                        requestCallbacks
                                                )
                                            } else {
                                                // Entries whose f is above 1 go to the target's c
                                                // method instead of being reported.
                                                self.c(termination)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }; return
                }
            }
            21 -> {
                run {
                    val self = target as EventSource; with(self) {
                        when {
                            true -> {
                                // One AtomicLong lives for the whole loop: each pass hands it to
                                // c(), and b() later reads it through get(), so a value c() stores
                                // there feeds the next retry counter.
                                with(AtomicLong()) {
                                    try {
                                        var retryCounter = 0
                                        // The loop stops when this thread is interrupted or v
                                        // reports SHUTDOWN, both checked before each pass.
                                        while (!Thread.currentThread().isInterrupted && v.get() !== ReadyState.SHUTDOWN) {
                                            // The first pass only raises retryCounter to 1; later
                                            // passes replace it with b(retryCounter, get()), so b
                                            // is never called before c has run once.
                                            if (retryCounter == 0) {
                                                retryCounter++
                                            } else {
                                                retryCounter = b(retryCounter, get())
                                            }
                                            c(this@with)
                                        }
                                    } catch (ree: RejectedExecutionException) {
                                        // A RejectedExecutionException ends the loop: x is set to
                                        // null and the exception is only logged at debug level,
                                        // not rethrown.
                                        x = null
                                        d.debug("Rejected execution exception ignored: {}", ree)
                                    }
                                }
                            }
                        }
                    }; return
                }
            }
            22 -> {
                run {
                    // The cast is unchecked, so wrong key or element types surface only when the
                    // entries are used.
                    @Suppress("UNCHECKED_CAST")
                    val self = target as Map<String, Set<FeatureFlagChangeListener>>; with(self) {
                        when {
                            else -> {
                                // Each listener is told the flag key of the set it belongs to; a
                                // listener in several sets is notified once per key, and an empty
                                // map notifies no one.
                                for (entry in entries) {
                                    for (listener in entry.value) {
                                        listener.onFeatureFlagChange(entry.key)
                                    }
                                }
                            }
                        }
                    }; return
                }
            }
            23 -> {
                run {
                    val self = target as CameraFragment; with(self) {
                        when {
                            true -> {
                                // g!! throws NullPointerException when g is null, before the
                                // display id is stored in o or any camera work starts.
                                o = g!!.display.displayId
                                // PairTaskRunnable with id 28 gets the fragment and the provider
                                // future, and it runs on the main executor once that future
                                // completes.
                                with(ProcessCameraProvider.getInstance(requireContext())) {
                                    addListener(
                                            PairTaskRunnable(28, self, this),
                                            ContextCompat.getMainExecutor(requireContext())
                                    )
                                }
                            }
                        }
                    }; return
                }
            }
            24 -> {
                run {
                    val self = target as Analytics; with(self) {
                        when {
                            else -> {
                                q.removeObserver(p)
                            }
                        }
                    }; return
                }
            }
            25 -> {
                run {
                    when {
                        // A null target is allowed here and does nothing; otherwise it must be an
                        // array of files.
                        target != null -> {
                            val files = target as Array<File>
                            // Each entry is deleted recursively, in array order.
                            for (dir in files) {
                                FileUtils.deleteRecursively(dir)
                            }
                        }
                    }; return
                }
            }
            26 -> {
                run {
                    val self = target as SentryOptions; with(self) {
                        when {
                            true -> {
                                // Every registered observer receives the current release, ProGuard
                                // UUID, SDK version, dist, environment and tags, in that order;
                                // with no observers, nothing is pushed.
                                optionsObservers.forEach { observer ->
                                    observer.setRelease(release)
                                    observer.setProguardUuid(proguardUuid)
                                    observer.setSdkVersion(sdkVersion)
                                    observer.setDist(dist)
                                    observer.setEnvironment(environment)
                                    observer.setTags(tags)
                                }
                            }
                        }
                    }; return
                }
            }
            27 -> {
                run {
                    val self = target as SentryFrameMetricsCollector; with(self) {
                        when {
                            else -> {
                                // Choreographer.getInstance is per thread and needs a Looper on
                                // the calling thread; it throws IllegalStateException if there is
                                // none. In that case the collector keeps no choreographer.
                                try {
                                    choreographer = Choreographer.getInstance()
                                } catch (e: IllegalStateException) {
                                    Timberish.Forest.w("SentryFrameMetricsCollector", "no Looper on thread: " + Thread.currentThread())
                                }
                            }
                        }
                    }; return
                }
            }
            else -> {
                // Any id outside 0 to 27 lands here and is handled as an OverlayManager flush.
                run {
                    with(target as OverlayManager) {
                        Timberish.Forest.i("OverlayManager", "thread: " + Thread.currentThread())
                        // flushing stays true while the flush is prepared and started, and is set
                        // back to false at the end.
                        flushing = true
                        val events = overlayEvents
                        if (events.size > 0) {
                            Timberish.Forest.i(
                                    "OverlayManager",
                                    "preparing to flush overlay, number of trips: " + tripCount()
                            )
                            // Timestamps are checked and tripCount is logged only when there are
                            // events to flush.
                            warnOnWeirdTimestamps()
                            flushOverlay(FlushOverlayListener(this))
                        } else {
                            Timberish.Forest.w(
                                    "OverlayManager",
                                    "trying to flush overlay events but size was zero"
                            )
                        }
                        // The list read from overlayEvents is cleared in both cases, right after
                        // flushOverlay returns when there were events.
                        events.clear()
                        flushing = false
                    }; return
                }
            }
        }
    }
}
