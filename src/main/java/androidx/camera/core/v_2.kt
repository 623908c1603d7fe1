/*
 * Adapts one object to many callback interfaces from CameraX, Sentry, Instabug, Firebase, Play
 * Core, datatransport, Marketing Cloud, LaunchDarkly, OkHttp and Material views, so that a single
 * class can serve as a lambda-like listener in each place. Each instance holds an untyped target
 * and an integer kind. Every callback casts target to the type that branch needs and, where a
 * method has several branches, picks one by kind. Some branches chain into new instances:
 * onComplete with kind 2 requests the SFMCSdk with kind 5, whose ready in turn hands a kind 0
 * instance on to set the push token. Kind numbers are only meaningful per method, and a target of
 * the wrong type fails the cast with ClassCastException.
 */
package androidx.camera.core

import android.animation.Animator
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.camera.core.impl.utils.futures.Futures
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.core.splashscreen.SplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import capture.ResultChecker
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.velrifen.core.VelrifenCloud
import com.velrifen.core.VelrifenUser
import com.velrifen.core.logger.Timberish
import com.velrifen.core.network.ServerManager
import com.velrifen.core.triggers.GeofenceManager
import com.velrifen.core.triggers.`GeofenceManager$resetGeofencesInCommonPlaces$1$onCompleted$1`
import com.velrifen.core.trips.VehicleType
import com.velrifen.core.utils.LoginListener
import com.google.android.datatransport.cct.internal.LogResponse
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.datatransport.runtime.retries.Function
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.material.animation.AnimatableView
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.internal.ViewUtils
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.search.SearchBar
import com.google.android.material.search.SearchView
import com.google.android.play.core.review.ReviewInfo
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.encoders.EncodingException
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.instabug.apm.APM
import com.instabug.apm.model.ExecutionTrace
import com.instabug.crash.CrashReporting
import com.instabug.crash.models.IBGNonFatalException
import com.instabug.library.Instabug
import com.instabug.library.OnUserUUIDReadyCallback
import com.instabug.library.apichecker.VoidRunnable
import com.instabug.library.core.InstabugCore
import com.instabug.library.logging.listeners.networklogs.NetworkLogListener
import com.instabug.library.model.Report
import com.instabug.library.model.session.SessionLocalEntity
import com.instabug.library.screenshot.ScreenshotProvider
import com.instabug.library.settings.SettingsManager
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.threading.PoolProvider
import com.launchdarkly.eventsource.EventSource
import com.microsoft.windowsazure.mobileservices.ApiJsonOperationCallback
import com.microsoft.windowsazure.mobileservices.http.ServiceFilterResponse
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.attachmentviewer.AttachmentViewerDialog
import com.salesforce.android.smi.ui.internal.common.CommonViewModel
import com.salesforce.android.smi.ui.internal.dialog.PermissionType
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.events.Event
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener
import com.zego.design.R as DesignR
import com.cymenex.zego.R as ZegoR
import com.cymenex.zego.ZegoApp
import com.cymenex.zego.`ZegoApp$initMarketingCloud$3$1$1`
import com.cymenex.zego.domain.ErrorAddingDummyVehicle
import com.cymenex.zego.domain.velrifen.VelrifenManager
import com.cymenex.zego.feature.feedback.FeedbackController
import com.cymenex.zego.feature.startup.presentation.ui.StartupActivity
import com.cymenex.zego.helper.toStringOrEmpty
import app.network2.ErrorLogger
import app.support2.IntegerFilter
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.sentry.EnvelopeSender
import io.sentry.ILogger
import io.sentry.PropagationContext
import io.sentry.Scope
import io.sentry.ScopeCallback
import io.sentry.SentryLevel
import io.sentry.android.core.internal.gestures.SentryGestureListener
import io.sentry.android.navigation.SentryNavigationListener
import io.sentry.hints.Flushable
import io.sentry.util.HintUtils
import io.sentry.util.LogUtils
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.net.UnknownHostException
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.RejectedExecutionException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.CompletableDeferred
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Request
import app.core.UuidCallbackTask
import scopes.TransactionCallback
import store.CursorFunction
import store.MetadataEntry
import app.sync.BaseSyncTask
import app.sync.ScoreRequestSyncTask
import app.sync.ServerRefreshTask
import textfield.DropdownIconDelegate
import transport.CctBackend
import transport.SendRequest
import transport.SendResponse

/**
 * target and kind are fixed at construction, so an instance always runs the same branch; the same
 * kind value means different things in different methods, for example 0 selects a capture task in
 * apply(Boolean?) but a SecureCredentialsManager in onActivityResult, and any unmatched kind falls
 * into that method's else branch.
 */
class v_2(@JvmField val target: Any?, @JvmField val kind: Int) : ImageReaderProxy.OnImageAvailableListener, PushModuleReadyListener, GeofenceManager.OnCompletedListener, Function<Any?, Any?, Throwable>, SynchronizationGuard.CriticalSection<Any?>, CursorFunction<Any?, Any?>, AccessibilityViewCommand, CanvasCompat.CanvasOperation, AccessibilityManagerCompat.TouchExplorationStateChangeListener, AnimatableView.Listener, ViewUtils.OnApplyWindowInsetsListener, Deferred.DeferredHandler<CrashlyticsNativeComponent>, Continuation<Any?, Any?>, VoidRunnable, SingleOnSubscribe<SessionLocalEntity>, OnFailureListener, EventSource.RequestTransformer, ActivityResultCallback<Any?>, OnCompleteListener<Any?>, com.launchdarkly.sdk.internal.events.d_2, NavigationBarView.OnItemSelectedListener, MarketingCloudSdk.WhenReadyListener, SFMCSdkReadyListener, VelrifenCloud.SetVehicleListener, Report.OnReportCreatedListener, SplashScreen.KeepOnScreenCondition, HintUtils.SentryConsumer<Any?>, ScopeCallback, HintUtils.SentryHintFallback, Scope.IWithPropagationContext, ApiJsonOperationCallback, LoginListener, EventListener.Factory, IntegerFilter<Int?>, AsyncFunction<Boolean?, Any?> {

    /**
     * The target Scope is given a newly built PropagationContext rather than the one passed in, so
     * each call leaves the scope with a fresh context.
     */
    override fun accept(propagationContext: PropagationContext) {
        (target as Scope).propagationContext = PropagationContext()
    }

    /**
     * Passes the completion flags, together with the target GeofenceManager, to the static helper
     * that carries on resetting geofences.
     */
    override fun onCompleted(isInCooldown: Boolean, state: Int) {
        `GeofenceManager$resetGeofencesInCommonPlaces$1$onCompleted$1`.b(target as GeofenceManager, isInCooldown, state)
    }

    /**
     * Kind 2 forwards the ready SDK to Event.a with the target Event; every other kind treats
     * target as the ZegoApp and styles in-app messages before any are shown.
     */
    override fun ready(sdk: MarketingCloudSdk) {
        when (kind) {
            2 -> Event.a(target as Event, sdk)
            else -> {
                val app = target as ZegoApp
                app.logger.debug(app.tag, "Marketing Cloud SDK ready")
                // The status bar colour and the font are resolved against the app context, so they
                // follow the app's resources and theme.
                val inAppMessageManager = sdk.inAppMessageManager
                inAppMessageManager.setStatusBarColor(ContextCompat.getColor(app, DesignR.color.purple30))
                inAppMessageManager.setTypeface(ResourcesCompat.getFont(app, ZegoR.font.modern_era))
                // The listener object takes the app so that in-app message events can reach it.
                inAppMessageManager.setInAppMessageListener(`ZegoApp$initMarketingCloud$3$1$1`(app))
            }
        }
    }

    /**
     * Forwards the canvas and the target layout to the static MaskableFrameLayout.a helper.
     */
    override fun run(canvas: Canvas) {
        val f = target as MaskableFrameLayout
        MaskableFrameLayout.a(f, canvas)
    }

    /**
     * The sync task is released first on both outcomes, then its result is reported: a true first
     * flag counts as success with code -1, and false counts as failure with code 19.
     */
    override fun onCompleted(isInCooldown: Boolean, state: Int, user: VelrifenUser?) {
        val syncTask = target as ServerRefreshTask
        BaseSyncTask.release(syncTask, null, 1, null)

        if (isInCooldown) {
            BaseSyncTask.notifyResult(syncTask, true, -1, null, 4, null);
        } else {
            BaseSyncTask.notifyResult(syncTask, false, 19, null, 4, null);
        }
    }

    /**
     * Kinds 18 to 24 each handle one task, and any other kind treats target as an
     * OnUserUUIDReadyCallback.
     */
    override fun run() {
        when (kind) {
            18 -> APM.a.a(target as NetworkLogListener)
            19 -> (target as com.instabug.apm.h_2).j()
            20 -> {
                val trace = target as ExecutionTrace
                // The work is handed to the trace's own executor instead of running on the calling
                // thread.
                trace.d.execute(androidx.fragment.app.d_2(trace, 23))
            }
            // The target IntArray is wrapped and posted to the IO pool through the checked post.
            21 -> PoolProvider.postIOTaskWithCheck(androidx.fragment.app.d_2(target as IntArray, 25))
            22 -> {
                val lis = target as IBGNonFatalException
                // Unpacks the stored non-fatal exception's fields and reports them through the
                // same CrashReporting.b entry point that kind 23 uses.
                CrashReporting.b(lis.a, null, lis.b, lis.c, lis.d)
            }
            // A bare Throwable is reported with no extra fields and with ERROR level.
            23 -> CrashReporting.b(target as Throwable, null, null, null, IBGNonFatalException.Level.ERROR)
            24 -> {
                val command = target as Callable<Bitmap>
                // When the platform reported by SettingsManager equals 2, the provider is not
                // stored and the error is only logged; no exception is thrown to the caller.
                if (SettingsManager.getInstance().getCurrentPlatform() == 2) {
                    InstabugSDKLogger.e("IBG-Core", "IllegalState in Instabug.setScreenshotProvider", IllegalStateException("setScreenshotProvider should not be called from the native Android SDK"))
                } else {
                    // Otherwise the Callable is kept in the static field on ScreenshotProvider,
                    // replacing any provider stored earlier.
                    ScreenshotProvider.b = command
                }
            }
            else -> {
                val o = target as OnUserUUIDReadyCallback
                // The callback runs on the IO pool, so it is invoked off the calling thread.
                PoolProvider.postIOTask(UuidCallbackTask(o, 1))
            }
        }
    }

    /**
     * Kind 14 hands the hint to the target consumer, which accepts null; every other kind logs
     * through the target ILogger that the hint is not an instance of clazz.
     */
    override fun accept(hint: Any?, clazz: Class<*>) {
        when (kind) {
            14 -> (target as HintUtils.SentryNullableConsumer<Any?>).accept(hint)
            else -> LogUtils.logNotInstanceOf(clazz, hint, target as ILogger)
        }
    }

    /**
     * The trace line is written on every call, while the error carrying errorCode is logged only
     * when the flag is false; for errorCode 5 the message ends in "Error code: 5".
     */
    override fun onCompleted(vehicleType: VehicleType?, isInCooldown: Boolean, errorCode: Int) {
        val d = target as VelrifenManager
        d.logger.trace("Velrifen Manager", "Velrifen User Vehicle Added on a logged in user.")
        if (! isInCooldown) {
            d.logger.error("Velrifen Manager", throwable = ErrorAddingDummyVehicle("Failed to add dummy vehicle on SDK  Error code: $errorCode"))
        }
    }

    /**
     * waitFlush returning false is taken as a timeout, and only a warning is logged, so the caller
     * continues whether or not the envelope was flushed.
     */
    override fun accept(value: Any?) {
        val es = target as EnvelopeSender
        val flushable = value as Flushable

        if (! flushable.waitFlush()) {
            es.e.log(SentryLevel.WARNING, "Timed out waiting for envelope submission.")
        }
    }

    /**
     * Serves as the step of an async future chain: the returned future decides when the next stage
     * runs.
     */
    override fun apply(input: Boolean?): ListenableFuture<Any?> {
        when (kind) {
            0 -> {
                val captureTask = target as androidx.camera.camera2.internal.b_2
                // The input must not be null here, as the !! throws NullPointerException; true
                // registers a new listener and returns its future, while false finishes at once
                // with a null result.
                if (input!!) {
                    val listener = androidx.camera.camera2.internal.c_2(captureTask.f, ResultChecker(captureTask, 3))
                    captureTask.c.a(listener)
                    return listener.b as ListenableFuture<Any?>
                }
                return Futures.immediateFuture<Any?>(null)
            }
            1 -> {
                val cameraX = target as CameraX
                // The Boolean input is not read; the chain simply waits for CameraX initialization
                // to finish.
                return cameraX.initializeFuture as ListenableFuture<Any?>
            }
            else -> {
                val controller = target as androidx.camera.view.a_2
                // Any other kind returns the future produced by the controller's d.g().
                return controller.d.g() as ListenableFuture<Any?>
            }
        }
    }

    /**
     * Kind 1 sends one datatransport request over HttpURLConnection and maps the outcome to a
     * SendResponse; every other kind copies metadata rows from a Cursor into the target map.
     */
    override fun apply(input: Any?): Any? {
        when (kind) {
            1 -> {
                val backend = target as CctBackend
                val request = input as SendRequest
                Logging.i("CctTransportBackend", "Making request to: %s", request.url)
                val connection = request.url.openConnection() as HttpURLConnection
                // The connect timeout is fixed at 30 seconds, while the read timeout comes from
                // the backend.
                connection.connectTimeout = 30000
                connection.readTimeout = backend.readTimeout
                connection.doOutput = true
                // Redirects are not followed automatically, so that the redirect branch below can
                // hand the Location back to the caller.
                connection.instanceFollowRedirects = false
                connection.requestMethod = "POST"
                connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"))
                // The body is written through GZIPOutputStream below, which is what this header
                // announces.
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey = request.apiKey
                // The API key header is sent only when the request carries a key.
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }

                try {
                    // Closing the streams through use finishes the gzip trailer before the
                    // response is read.
                    connection.outputStream.use { outputStream ->
                        GZIPOutputStream(outputStream).use { stream ->
                            backend.dataEncoder.encode(request.requestBody, BufferedWriter(OutputStreamWriter(stream)))
                        }
                    }
                } catch (e: ConnectException) {
                    Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return SendResponse(500, null, 0L)
                } catch (e: UnknownHostException) {
                    Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return SendResponse(500, null, 0L)
                } catch (e: EncodingException) {
                    Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return SendResponse(400, null, 0L)
                } catch (e: IOException) {
                    Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return SendResponse(400, null, 0L)
                }

                // Reading responseCode completes the exchange, so the status and headers below
                // come from the server.
                val responseCode = connection.responseCode
                Logging.i("CctTransportBackend", "Status Code: %d", responseCode)
                Logging.d("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
                Logging.d("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))

                // 301, 302 and 307 return the Location header as a URL, so the caller can retry
                // there; the body is not read.
                if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                    val location = connection.getHeaderField("Location")
                    return SendResponse(responseCode, URL(location), 0L)
                }
                // Any other status besides 200 is returned as-is with no redirect and a wait of 0,
                // e.g. 429 gives SendResponse(429, null, 0).
                if (responseCode != 200) {
                    return SendResponse(responseCode, null, 0L)
                }
                // On 200 the body is gunzipped only when the response says gzip, and the server's
                // nextRequestWaitMillis is passed back, e.g. a body with 60000 yields
                // SendResponse(200, null, 60000).
                return connection.inputStream.use { inputStream ->
                    val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) GZIPInputStream(inputStream) else inputStream
                    stream.use {
                        val nextRequestWaitMillis = LogResponse.fromJson(BufferedReader(InputStreamReader(it))).nextRequestWaitMillis
                        SendResponse(responseCode, null, nextRequestWaitMillis)
                    }
                }
            }
            else -> {
                // Cursor columns are read as 0 = event id, 1 and 2 = the entry's two strings; rows
                // (7,"a","b") and (7,"c","d") leave the map holding 7 with a set of two entries.
                val metadataByEvent = target as MutableMap<Long, MutableSet<MetadataEntry>>
                val cursor = input as Cursor
                while (cursor.moveToNext()) {
                    val eventId = cursor.getLong(0)
                    var entries = metadataByEvent[eventId]
                    if (entries == null) {
                        entries = HashSet()
                        metadataByEvent[eventId] = entries
                    }
                    entries.add(MetadataEntry(cursor.getString(1), cursor.getString(2)))
                }
                // The result is delivered only through the mutated target map, so the return value
                // is null.
                return null
            }
        }
    }

    /**
     * The outer finally releases the task on every path, including the early return after an
     * exception and any exception thrown while reporting.
     */
    override fun onCompleted(element: JsonElement?, exception: Exception?, response: ServiceFilterResponse?) {
        val scoreRequestSyncTask = target as ScoreRequestSyncTask
        try {
            try {
                if (exception != null) {
                    ErrorLogger.log(exception, "Exception in ScoreRequestSync, 1")
                    // A transport exception is logged and reported as failure with code 19 before
                    // returning.
                    BaseSyncTask.notifyResult(scoreRequestSyncTask, false, 19, null, 4, null)

                    return
                }
                Timberish.Forest.i(scoreRequestSyncTask.tag, "Viagens sacadas:")

                val context = scoreRequestSyncTask.context
                // A JsonNull body is logged and still counts as success.
                if (element === JsonNull.INSTANCE) {
                    Timberish.Forest.i(scoreRequestSyncTask.tag, "empty object")
                } else {
                    Timberish.Forest.i(scoreRequestSyncTask.tag, "received json: $element")

                    // Gson returns null for a null element, so a null element with no exception
                    // ends in the catch below and is reported as failure.
                    val user = Gson().fromJson(element, VelrifenUser::class.java)
                    user.a(context, 6, -1)

                    Timberish.Forest.i(scoreRequestSyncTask.tag, "received trips: ${user.t().size}")

                    // Each element of user.t() goes through its a call with the current user and
                    // then through processTrip, in list order.
                    for (trip in user.t()) {
                        trip.a(scoreRequestSyncTask.context, false, VelrifenUser.getUser(scoreRequestSyncTask.context), true, -1)
                        scoreRequestSyncTask.processTrip(trip)
                    }

                    if (! user.w()) {
                        // ServerManager.c runs only when user.w() is false.
                        ServerManager.c(context)
                    }
                }

                // Success is reported only after every element has been processed without
                // throwing.
                BaseSyncTask.notifyResult(scoreRequestSyncTask, true, -1, null, 4, null)
            }
            catch (e: Exception) {
                // Any exception during parsing or processing is logged and reported as failure
                // with code 19, so each call reports exactly one result.
                ErrorLogger.log(e, "Exception in ScoreRequestSync, 2")

                BaseSyncTask.notifyResult(scoreRequestSyncTask, false, 19, null, 4, null)
            }
        } finally {
            BaseSyncTask.release(scoreRequestSyncTask, null, 1, null)
        }
    }

    /**
     * Kind 3 forwards the target event array to the SDK; kinds 5 and other wrap the same target in
     * a new instance passed to mp, with kind 0 for the push-token branch and kind 1 for the
     * contact-registration branch of ready(PushModuleInterface).
     */
    override fun ready(sdk: SFMCSdk) {
        when (kind) {
            3 -> SFMCSdk.Companion.a(target as Array<com.salesforce.marketingcloud.sfmcsdk.components.events.Event>, sdk)
            5 -> {
                val it = target as Task<String>

                // Reached from onComplete kind 2, which creates the kind 5 instance only after its
                // task succeeded.
                sdk.mp(v_2(it, 0));
            }
            else -> {
                val user = target as Pair<String, String>

                sdk.mp(v_2(user, 1))
            }
        }
    }

    override fun ready(sdk: PushModuleInterface) {
        when (kind) {
            0 -> {
                val task = target as Task<String>

                // On the path from onComplete kind 2 the task has already succeeded, so
                // task.result is available here as the push token.
                sdk.getPushMessageManager().setPushToken(task.result as String?)
            }
            else -> {
                // The pair holds the given names first and the contact key second, e.g. Pair("A",
                // "K") sets contact key "K" and attribute givenNames "A".
                val user = target as Pair<String, String>

                val register = sdk.getRegistrationManager().edit()
                register.setContactKey(user.second)
                register.setAttribute("givenNames", user.first)
                // Registration changes are applied only by commit, before push is enabled.
                register.commit()

                sdk.getPushMessageManager().enablePush()
            }
        }
    }

    /**
     * Kind 11 installs the target PropagationContext; kinds 12 and other run a transaction
     * callback built for the gesture or navigation listener against this scope.
     */
    override fun run(scope: Scope) {
        when (kind) {
            11 -> scope.propagationContext = target as PropagationContext
            12 -> scope.withTransaction(TransactionCallback(26, target as SentryGestureListener, scope))
            else -> scope.withTransaction(TransactionCallback(28, target as SentryNavigationListener, scope))
        }
    }

    /**
     * Uses List.contains, so a null identifier matches only when the list holds a null.
     */
    override fun containsId(identifier: Int?): Boolean {
        return (target as List<Int?>).contains(identifier)
    }

    /**
     * Every call gets the same listener instance, so it is shared across all calls.
     */
    override fun create(call: Call): EventListener {
        return (target as EventListener)
    }

    /**
     * Runs as a SynchronizationGuard critical section, so the store work in each branch happens
     * under the guard.
     */
    override fun execute(): Any? {
        when (kind) {
            2 -> {
                return (target as ClientHealthMetricsStore).loadClientMetrics()
            }
            3 -> {
                val uploader = target as Uploader
                // Kind 3 resets client metrics through the uploader and returns null.
                uploader.i.resetClientMetrics()

                return null
            }
            4 -> {
                val store = target as EventStore
                return store.cleanUp()
            }
            else -> {
                val initializer = target as WorkInitializer
                // Every active context is passed to schedule with the value 1, one call per
                // context, and the branch returns null.
                initializer.b.loadActiveContexts().forEach {
                    initializer.c.schedule(it, 1)
                }
                return null
            }
        }
    }

    /**
     * Hands the provider and the target proxy to the static helper, which runs once the deferred
     * component becomes available.
     */
    override fun handle(provider: Provider<CrashlyticsNativeComponent>) {
        CrashlyticsNativeComponentDeferredProxy.a(target as CrashlyticsNativeComponentDeferredProxy, provider)
    }

    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                val credentialsManager = target as SecureCredentialsManager
                // Kind 0 passes the activity result code to the credentials manager together with
                // its stored h value.
                credentialsManager.checkAuthenticationResult(credentialsManager.h, (result as ActivityResult).resultCode)
            }
            else -> {
                val attachmentViewerDialog = target as AttachmentViewerDialog
                val permissions = AttachmentViewerDialog.q

                // Both permissions in q must map to true; a missing key reads as null and is
                // treated as denied, which shows the storage permission dialog.
                val results = (result as Map<String?, Boolean?>)
                if (results.get(permissions[0]) == true && results.get(permissions[1]) == true) {
                    attachmentViewerDialog.R(attachmentViewerDialog.i);
                } else {
                    val commonViewModel = attachmentViewerDialog.j.value as CommonViewModel
                    commonViewModel.showPermissionsDialog(PermissionType.Storage);
                }
            }
        }
    }

    /**
     * Starting the animator again each time the animation ends makes it repeat without limit.
     */
    override fun onAnimationEnd() {
        (target as Animator).start()
    }

    /**
     * The start and end paddings are swapped in RTL so that left and right insets add to the
     * correct side; LTR start 16, end 8 with insets left 0, right 24 gives left 16 and right 32,
     * while RTL with left inset 10 gives left 18.
     */
    override fun onApplyWindowInsets(searchView: View?, insets: WindowInsetsCompat, initialPadding: ViewUtils.RelativePadding): WindowInsetsCompat {
        val toolbar = (target as SearchView).j

        val isRTL = ViewUtils.isLayoutRtl(toolbar)
        val start = if (isRTL) initialPadding.end else initialPadding.start
        val end = if (isRTL) initialPadding.start else initialPadding.end

        toolbar.setPadding(insets.systemWindowInsetLeft + start, initialPadding.top, insets.systemWindowInsetRight + end, initialPadding.bottom)

        // The insets are returned unconsumed, so other views still receive them.
        return insets
    }

    /**
     * Kinds 0 and 1 handle in-app review tasks, kind 2 follows the FCM token task, and every other
     * kind forwards the task's outcome into a CompletableDeferred.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            0 -> (target as com.instabug.survey.b_2).onComplete(task)
            1 -> {
                val a = target as com.instabug.survey.a_2
                try {
                    // task.result throws when the task failed, so the failure message is built
                    // from task.exception instead.
                    if (task.isSuccessful) a.a(task.result as ReviewInfo?) else a.onFailure(Exception("GooglePlay in-app review task did not succeed, result: " + task.exception, task.exception))
                } catch (e: Exception) {
                    androidx.compose.runtime.g_2.B(e, StringBuilder("Couldn't get GooglePlay in-app review request result"), "IBG-Surveys")
                }
            }
            2 -> {
                val app = target as ZegoApp
                if (task.isSuccessful) {
                    app.logger.debug(app.tag, "FCM token: ${FirebaseMessaging.getInstance().getToken().toStringOrEmpty()}")
                    // The Marketing Cloud SDK is requested only after a successful task, starting
                    // the kind 5 then kind 0 chain that sets the push token.
                    SFMCSdk.requestSdk(v_2(task, 5));
                }
            }
            else -> {
                // The exception is checked before isCanceled and the result, so a failed task
                // always completes the deferred exceptionally, a cancelled one cancels it, and
                // only the remaining case reads task.result.
                val deferred = target as CompletableDeferred<Any?>
                val exception = task.exception;
                if (exception == null) {
                    if (task.isCanceled) {
                        deferred.cancel();
                    } else {
                        deferred.complete(task.result);
                    }
                } else {
                    deferred.completeExceptionally(exception);
                }
            }
        }
    }

    /**
     * Kind 27 reports a failed review-flow request to the b_2 target; every other kind reports a
     * failed review-info request to the a_2 target, each wrapping the original exception as the
     * cause.
     */
    override fun onFailure(e: Exception) {
        if (kind == 27) {
            (target as com.instabug.survey.b_2).onFailure(Exception("GooglePlay in-app review flow request failed", e));
        } else {
            (target as com.instabug.survey.a_2).onFailure(Exception("GooglePlay in-app review request failed", e));
        }
    }

    override fun onImageAvailable(value: ImageReaderProxy) {
        when (kind) {
            0 -> {
                val captureProcessorPipeline = target as w_2

                // Kind 0 takes the next image and hands it to the pipeline's executor for
                // post-processing.
                val image = value.acquireNextImage();
                try {
                    captureProcessorPipeline.c.execute(d_2(2, captureProcessorPipeline, image))
                } catch (e: RejectedExecutionException) {
                    Logger.e("CaptureProcessorPipeline", "The executor for post-processing might have been shutting down or terminated!");
                    // A rejected task never receives the image, so it is closed here to return it
                    // to the reader.
                    image.close();
                }
            }
            1 -> {
                val completer = target as CallbackToFutureAdapter.Completer<Any?>
                try {
                    val image = value.acquireLatestImage()
                    if (image != null) {
                        // set returns false when the future is already done or cancelled, and the
                        // image is then closed because no one else will take it.
                        if (!completer.set(image)) {
                            image.close()
                        }
                    } else {
                        // A null from acquireLatestImage and an IllegalStateException while
                        // acquiring both fail the future instead of leaving it pending.
                        completer.setException(IllegalStateException("Unable to acquire image"))
                    }
                } catch (e: IllegalStateException) {
                    completer.setException(e);
                }
            }
            2 -> {
                val metadataReader = target as z0_2

                // Kind 2 takes images under the reader's lock and only while d is false.
                synchronized(metadataReader.a) {
                    if (!metadataReader.d) {
                        var numImagesPropagated = 0
                        var image: ImageProxy?

                        // Propagates images until none is left or the reader's capacity is reached
                        do {
                            image = try {
                                value.acquireNextImage()
                            } catch (e: IllegalStateException) {
                                Logger.d("MetadataImageReader", "Failed to acquire next image.", e);
                                null
                            }
                            if (image != null) {
                                numImagesPropagated++;
                                metadataReader.i.put(image.imageInfo.timestamp, image);
                                metadataReader.d()
                            }
                        } while (image != null && numImagesPropagated < value.maxImages);
                    }
                }
            }
            else -> {
                val reader = target as g1_2
                // Every other kind passes the reader to b while holding the target's l lock.
                synchronized(reader.l) {
                    reader.b(value)
                }
            }
        }
    }

    /**
     * Always returns true, which tells the navigation bar to show the item as selected, including
     * when a branch returns early.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val attachmentViewerDialog = target as AttachmentViewerDialog

        when (item.itemId) {
            R.id.action_jump_to -> {
                // Jumping needs the current conversation entry h; without one nothing happens.
                val conversationEntry = attachmentViewerDialog.h ?: return true;
                val commonViewModel = attachmentViewerDialog.j.value as CommonViewModel
                commonViewModel.jumpTo(conversationEntry);
            }
            R.id.action_download -> {
                val asset = attachmentViewerDialog.i
                if (asset != null) {
                    attachmentViewerDialog.R(asset)
                }
            }
            R.id.action_share -> {
                val asset = attachmentViewerDialog.i ?: return true;

                val intent = Intent(Intent.ACTION_SEND);
                // The MIME type is guessed from the file name, and the flags assignment replaces
                // any earlier flags before CLEAR_TOP is added.
                intent.type = URLConnection.guessContentTypeFromName(asset.file?.name ?: "*/*")
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION;
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                val context = attachmentViewerDialog.context

                // The authority is the package name plus a fixed suffix, which has to match a
                // FileProvider declared in the manifest, otherwise getUriForFile throws; with no
                // context the share goes out with a null stream URI.
                val fileUri = if (context != null) FileProvider.getUriForFile(context, "${context.getPackageName()}.com.salesforce.android.smi.ui", File(asset.file?.path ?: "")) else null;

                intent.putExtra(Intent.EXTRA_STREAM, fileUri);
                val shareIntent = Intent.createChooser(intent, "");
                attachmentViewerDialog.startActivity(shareIntent);
            }
        }
        return true
    }

    override fun onReportCreated(report: Report?) {
        val feedbackController = target as FeedbackController
        // The action runs for every created report, including a null one, since the report is not
        // read.
        feedbackController.reportCreatedAction.invoke()
    }

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        // Kind 11 makes the SearchBar focusable in touch mode only while touch exploration is on.
        if (kind == 11) {
            val view = target as SearchBar
            view.setFocusableInTouchMode(enabled)
        } else {
            val delegate = target as DropdownIconDelegate
            val editText = delegate.editText
            // Applies only to an edit text whose inputType is 0; the end icon is set to 2
            // (IMPORTANT_FOR_ACCESSIBILITY_NO) while exploration is on and to 1 (YES) when it is
            // off.
            if (editText != null && (if (editText.inputType != 0) 1 else 0) == 0) {
                ViewCompat.setImportantForAccessibility(delegate.endIconView, if (enabled) 2 else 1)
            }
        }
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        // The command's result is the drag handle's own a() result, and the arguments are not
        // read.
        return (target as BottomSheetDragHandleView).a()
    }

    override fun shouldKeepOnScreen(): Boolean {
        // The splash screen keeps checking this condition, so it stays up until keepSplashScreen
        // turns false.
        return (target as StartupActivity).keepSplashScreen;
    }

    override fun subscribe(e: SingleEmitter<SessionLocalEntity>) {
        val sessionModel = target as com.instabug.library.model.common.a_2

        val context = Instabug.getApplicationContext();
        val usersPageEnabled = InstabugCore.isUsersPageEnabled();
        // When no application context exists, onSuccess is not called and no error is sent, so the
        // Single emits nothing.
        if (context != null) {
            e.onSuccess(SessionLocalEntity.Factory().create(context, sessionModel, usersPageEnabled));
        }
    }

    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            // Kind 16 passes the task to the coordinator's static helper; every other kind passes
            // it with the latch to Utils.c.
            16 -> return SessionReportingCoordinator.a(target as SessionReportingCoordinator, task)
            else -> return Utils.c((target as CountDownLatch), task)
        }
    }

    override fun transformRequest(request: Request): Request {
        val transformer = (target as com.launchdarkly.sdk.android.u0_2)

        // addAll appends the headers from c after the request's own headers, so a name present in
        // both keeps both values.
        val newHeaders = request.headers()
            .newBuilder()
            .addAll(transformer.c.toHeadersBuilder().build())
            .build()

        // Only the headers change; the URL, method and body of the request carry over.
        return request.newBuilder()
            .headers(newHeaders)
            .build()
    }
}
