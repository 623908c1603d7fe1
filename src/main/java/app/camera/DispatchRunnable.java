/*
 * Bundles twenty-one deferred actions into one Runnable. The constructor stores an integer
 * selector and four untyped arguments. run() casts those arguments to the types the selected case
 * expects and does that case's work. The cases cover camera session teardown and capture
 * callbacks, image and video capture, preview surface release, analytics client setup, event
 * scheduling, trusted web activity launch, UI trace and user-step tracking, screenshot and bitmap
 * work, and a JSON completion callback. No state is shared between cases beyond the objects passed
 * in.
 */
package app.camera;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsSession;
import androidx.browser.trusted.TrustedWebActivityIntentBuilder;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageSaver$SaveError;
import androidx.camera.core.Logger;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.VideoCapture;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.amplitude.api.AmplitudeClient;
import com.amplitude.api.AmplitudeLog;
import com.amplitude.api.CursorWindowAllocationException;
import com.amplitude.api.DeviceInfo;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.androidbrowserhelper.trusted.TwaLauncher;
import com.google.androidbrowserhelper.trusted.splashscreens.SplashScreenStrategy;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.JsonElement;
import com.instabug.library.Feature;
import com.instabug.library.model.AssetEntity;
import com.instabug.library.model.common.Session;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.BitmapUtils;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.StringUtility;
import com.instabug.library.util.memory.MemoryUtils;
import com.instabug.library.util.threading.PoolProvider;
import com.instabug.library.visualusersteps.VisualUserStepsHelper;
import com.microsoft.windowsazure.mobileservices.ApiJsonOperationCallback;
import com.microsoft.windowsazure.mobileservices.http.ServiceFilterResponse;

import io.sentry.ILogger;
import io.sentry.SentryLevel;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

import com.velrifen.core.network.SyncManager;

// Runs one of several deferred actions; caseId selects which one and how the four arguments are read.
public final class DispatchRunnable implements Runnable {
    /**
     * caseId picks the branch in run(); any value not listed there, including negatives and values
     * of 20 or more, falls to the default branch.
     */
    public final int caseId;
    /**
     * The four argument slots are untyped; their required runtime types depend on caseId, and a
     * mismatch shows up as a ClassCastException inside run(), not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Stores the values unchecked, so nothing is validated until run() casts them; slots a case
     * never reads, such as fourth in case 13, may hold anything including null.
     */
    public DispatchRunnable(int caseId, Object first, Object second, Object third, Object fourth) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        // Each call executes exactly one branch and returns; running the same instance again
        // repeats that branch's side effects.
        switch (this.caseId) {
            case 0:
                CameraController cameraController = (CameraController) this.first;
                ManagedCaptureSession closingSession = (ManagedCaptureSession) this.second;
                DeferrableSurface deferrableSurface = (DeferrableSurface) this.third;
                Runnable runnable = (Runnable) this.fourth;
                // Removal, release and surface close are all started synchronously on the calling
                // thread; only the completion runnable waits for the asynchronous parts.
                cameraController.closingSessions.remove(closingSession);
                ListenableFuture<?> releaseFuture = cameraController.releaseSession(closingSession);
                deferrableSurface.close();
                // successfulAsList completes once both futures finish, whether they succeed or
                // fail, so runnable still runs when release or surface termination fails;
                // directExecutor runs it on whichever thread completes the last future.
                Futures.successfulAsList(Arrays.asList(releaseFuture, deferrableSurface.getTerminationFuture())).addListener(runnable, CameraXExecutors.directExecutor());
                return;
            case 1:
                androidx.camera.camera2.internal.compat.a_2 captureCallbackWrapper = (androidx.camera.camera2.internal.compat.a_2) this.first;
                CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) this.second;
                CaptureRequest captureRequest = (CaptureRequest) this.third;
                CaptureResult captureResult = (CaptureResult) this.fourth;
                // Cases 1 to 3 pass a camera2 capture event unchanged to the callback held in the
                // wrapper's field a, so it runs on whatever executor this task is posted to.
                captureCallbackWrapper.a.onCaptureProgressed(cameraCaptureSession, captureRequest, captureResult);
                return;
            case 2:
                androidx.camera.camera2.internal.compat.a_2 captureCallbackWrapper2 = (androidx.camera.camera2.internal.compat.a_2) this.first;
                CameraCaptureSession cameraCaptureSession2 = (CameraCaptureSession) this.second;
                CaptureRequest captureRequest2 = (CaptureRequest) this.third;
                TotalCaptureResult totalCaptureResult = (TotalCaptureResult) this.fourth;
                captureCallbackWrapper2.a.onCaptureCompleted(cameraCaptureSession2, captureRequest2, totalCaptureResult);
                return;
            case 3:
                androidx.camera.camera2.internal.compat.a_2 captureCallbackWrapper3 = (androidx.camera.camera2.internal.compat.a_2) this.first;
                CameraCaptureSession cameraCaptureSession3 = (CameraCaptureSession) this.second;
                CaptureRequest captureRequest3 = (CaptureRequest) this.third;
                CaptureFailure captureFailure = (CaptureFailure) this.fourth;
                captureCallbackWrapper3.a.onCaptureFailed(cameraCaptureSession3, captureRequest3, captureFailure);
                return;
            case 4:
                ImageCapture imageCapture = (ImageCapture) this.first;
                ImageCapture.OutputFileOptions outputFileOptions = (ImageCapture.OutputFileOptions) this.second;
                Executor executor = (Executor) this.third;
                ImageCapture.OnImageSavedCallback onImageSavedCallback = (ImageCapture.OnImageSavedCallback) this.fourth;
                int imageErrorUnknown = ImageCapture.ERROR_UNKNOWN;
                // Starts a still capture that saves to the given output options; success and error
                // reach onImageSavedCallback on executor, not on this thread.
                imageCapture.takePicture(outputFileOptions, executor, onImageSavedCallback);
                return;
            case 5:
                androidx.camera.core.w0_2 imageSaver = (androidx.camera.core.w0_2) this.first;
                ImageSaver$SaveError imageSaver$SaveError = (ImageSaver$SaveError) this.second;
                String message = (String) this.third;
                Throwable cause = (Throwable) this.fourth;
                // Reports a failed save, with its error kind, message and cause, to the callback
                // held in field i.
                imageSaver.i.onError(imageSaver$SaveError, message, cause);
                return;
            case 6:
                VideoCapture videoCapture = (VideoCapture) this.first;
                VideoCapture.OutputFileOptions outputFileOptions2 = (VideoCapture.OutputFileOptions) this.second;
                Executor executor2 = (Executor) this.third;
                VideoCapture.OnVideoSavedCallback onVideoSavedCallback = (VideoCapture.OnVideoSavedCallback) this.fourth;
                int videoErrorUnknown = VideoCapture.ERROR_UNKNOWN;
                // Starts recording to the given output options, with callbacks delivered on
                // executor2.
                videoCapture.startRecording(outputFileOptions2, executor2, onVideoSavedCallback);
                return;
            case 7:
                preview.TexturePreview texturePreview = (preview.TexturePreview) this.first;
                Surface surface = (Surface) this.second;
                ListenableFuture listenableFuture = (ListenableFuture) this.third;
                SurfaceRequest surfaceRequest = (SurfaceRequest) this.fourth;
                Logger.d("TextureViewImpl", "Safe to release surface.");
                // The release listener is notified once and then cleared, so a second run of this
                // case does not call b() again.
                androidx.camera.extensions.f_2 releaseListener = texturePreview.surfaceReleaseListener;
                if (releaseListener != null) {
                    releaseListener.b();
                    texturePreview.surfaceReleaseListener = null;
                }
                surface.release();
                // Each field is cleared only if it still holds the same object this task was built
                // with; if a newer future or request has replaced it, that newer value is kept.
                if (texturePreview.surfaceReleaseFuture == listenableFuture) {
                    texturePreview.surfaceReleaseFuture = null;
                }
                if (texturePreview.surfaceRequest == surfaceRequest) {
                    texturePreview.surfaceRequest = null;
                    return;
                }
                return;
            case 8:
                AmplitudeClient amplitudeClient = (AmplitudeClient) this.first;
                Context context = (Context) this.second;
                String userId = (String) this.third;
                AmplitudeClient amplitudeClient2 = (AmplitudeClient) this.fourth;
                // The whole setup runs only while flag j is false, and j is set only as the last
                // step of the try block, so a failure partway leaves j false and a later run
                // repeats everything.
                if (!amplitudeClient.j) {
                    try {
                        // Only the instance named "$default_instance" makes the two static context
                        // calls q and r.
                        if (amplitudeClient.e.equals("$default_instance")) {
                            AmplitudeClient.q(context);
                            AmplitudeClient.r(context);
                        }
                        amplitudeClient.b = new OkHttpClient();
                        amplitudeClient.y = new DeviceInfo(context, amplitudeClient.q);
                        amplitudeClient.g = amplitudeClient.d();
                        amplitudeClient.y.a();
                        // A non-null userId goes into the second client's field f and is written
                        // through c.n under "user_id"; with null, f takes whatever c.i returns for
                        // that key.
                        if (userId != null) {
                            amplitudeClient2.f = userId;
                            amplitudeClient.c.n("user_id", userId);
                        } else {
                            amplitudeClient2.f = amplitudeClient.c.i("user_id");
                        }
                        Long optOut = amplitudeClient.c.g("opt_out");
                        // Opt-out is true only for a stored value of exactly 1; null, 0 or 2 all
                        // give false.
                        amplitudeClient.k = optOut != null && optOut.longValue() == 1;
                        long previousSessionId = amplitudeClient.c(-1L, "previous_session_id");
                        // The value read with default -1 is kept in x, and only a value of 0 or
                        // more is copied to s, so -1 leaves s as it was.
                        amplitudeClient.x = previousSessionId;
                        if (previousSessionId >= 0) {
                            amplitudeClient.s = previousSessionId;
                        }
                        amplitudeClient.t = amplitudeClient.c(0L, "sequence_number");
                        amplitudeClient.u = amplitudeClient.c(-1L, "last_event_id");
                        amplitudeClient.v = amplitudeClient.c(-1L, "last_identify_id");
                        amplitudeClient.w = amplitudeClient.c(-1L, "last_event_time");
                        amplitudeClient.c.f = new android.support.v4.media.u_2(15, amplitudeClient, amplitudeClient2);
                        amplitudeClient.j = true;
                        return;
                    } catch (CursorWindowAllocationException allocationException) {
                        // Only CursorWindowAllocationException is caught; it is logged, the second
                        // client's field d is set to null and j stays false, while any other
                        // exception propagates out of run().
                        AmplitudeLog amplitudeLog = AmplitudeLog.c;
                        amplitudeLog.a("com.amplitude.api.AmplitudeClient", String.format("Failed to initialize Amplitude SDK due to: %s", allocationException.getMessage()));
                        amplitudeClient2.d = null;
                        return;
                    }
                }
                return;
            case 9:
                SyncManager.reportSyncResults((ListenableFuture) this.first, (Context) this.second, (List) this.third, (CallbackToFutureAdapter.Completer) this.fourth);
                return;
            case 10:
                DefaultScheduler defaultScheduler = (DefaultScheduler) this.first;
                TransportContext transportContext = (TransportContext) this.second;
                TransportScheduleCallback transportScheduleCallback = (TransportScheduleCallback) this.third;
                EventInternal eventInternal = (EventInternal) this.fourth;
                java.util.logging.Logger logger = DefaultScheduler.f;
                java.util.logging.Logger schedulerLogger = DefaultScheduler.f;
                try {
                    // The backend is found by the context's backend name; an unregistered name is
                    // logged and reported to the callback as IllegalArgumentException, and the
                    // event is not scheduled.
                    TransportBackend transportBackend = defaultScheduler.c.get(transportContext.getBackendName());
                    if (transportBackend == null) {
                        String format = String.format("Transport backend '%s' is not registered", transportContext.getBackendName());
                        schedulerLogger.warning(format);
                        transportScheduleCallback.onSchedule(new IllegalArgumentException(format));
                        return;
                    }
                    // The backend decorates the event before the critical section on field e runs;
                    // onSchedule(null) afterwards signals success, and an exception from the
                    // lookup, decoration or critical section goes to the catch below instead.
                    defaultScheduler.e.runCriticalSection(new androidx.camera.extensions.f_2(defaultScheduler, transportContext, 8, transportBackend.decorate(eventInternal)));
                    transportScheduleCallback.onSchedule(null);
                    return;
                } catch (Exception scheduleException) {
                    // Only the exception message is logged; the exception itself is passed to the
                    // callback so the caller learns of the failure.
                    schedulerLogger.warning("Error scheduling event " + scheduleException.getMessage());
                    transportScheduleCallback.onSchedule(scheduleException);
                    return;
                }
            case 11:
                TwaLauncher twaLauncher = (TwaLauncher) this.first;
                TrustedWebActivityIntentBuilder trustedWebActivityIntentBuilder = (TrustedWebActivityIntentBuilder) this.second;
                SplashScreenStrategy splashScreenStrategy = (SplashScreenStrategy) this.third;
                Runnable runnable2 = (Runnable) this.fourth;
                // A launch needs an established session in field f; without one this case throws
                // IllegalStateException whether or not a splash strategy is given.
                CustomTabsSession customTabsSession = twaLauncher.f;
                if (customTabsSession != null) {
                    // With a splash strategy, the strategy configures the builder first and the
                    // launch continues through the task wrapping twaLauncher, the builder and
                    // runnable2; without one, twaLauncher.a launches at once.
                    if (splashScreenStrategy != null) {
                        splashScreenStrategy.configureTwaBuilder(trustedWebActivityIntentBuilder, customTabsSession, new SqlExecutionTask(twaLauncher, trustedWebActivityIntentBuilder, 16, runnable2));
                        return;
                    } else {
                        twaLauncher.a(trustedWebActivityIntentBuilder, runnable2);
                        return;
                    }
                }
                throw new IllegalStateException("mSession is null in launchWhenSessionEstablished");
            case 12:
                ((TwaLauncher.FallbackStrategy) this.second).launch(((TwaLauncher) this.first).a, (TrustedWebActivityIntentBuilder) this.third, ((TwaLauncher) this.first).b, (Runnable) this.fourth);
                return;
            case 13:
                final com.instabug.apm.handler.uitrace.customuitraces.b_2 uiTraceHandler = (com.instabug.apm.handler.uitrace.customuitraces.b_2) this.first;
                String traceName = (String) this.second;
                final Activity activity = (Activity) this.third;
                // An unfinished trace in field f is dealt with before a new one is created. The
                // replacement warning is logged only when a() returns a non-null name, and
                // c(activity) is then called.
                if (uiTraceHandler.f != null) {
                    uiTraceHandler.c.g("Existing Ui trace " + uiTraceHandler.a() + " need to be ended first");
                    if (uiTraceHandler.a() != null) {
                        uiTraceHandler.c.i("Custom UI Trace \"$s1\" has started and \"$s2\" has been ended. Please make sure to end traces before starting a new one by following the instructions at this link: https://docs.instabug.com/reference#end-ui-trace".replace("$s1", traceName).replace("$s2", uiTraceHandler.a()));
                    }
                    uiTraceHandler.c(activity);
                }
                // Without a session from b(), no new trace is created, and f keeps whatever the
                // block above left in it.
                final Session session = com.instabug.apm.di.a_2.f0().b();
                if (session != null) {
                    com.instabug.apm.cache.model.j_2 uiTrace = new com.instabug.apm.cache.model.j_2();
                    uiTraceHandler.f = uiTrace;
                    uiTrace.o = session.getId();
                    uiTraceHandler.f.c = traceName;
                    // Start time is recorded two ways: wall-clock time in microseconds (1,700 ms
                    // becomes 1,700,000 µs) and System.nanoTime(), which is monotonic and so
                    // suited to measuring elapsed time.
                    uiTraceHandler.f.g = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
                    uiTraceHandler.f.q = System.nanoTime();
                    uiTraceHandler.f.j = uiTraceHandler.a.c(activity);
                    uiTraceHandler.f.k = uiTraceHandler.a.b(activity);
                    uiTraceHandler.f.n = uiTraceHandler.a.a(activity);
                    uiTraceHandler.f.b = true;
                    // e() and f() run only after every field of the new trace is filled in,
                    // followed by the optional callback in d.
                    uiTraceHandler.e();
                    uiTraceHandler.f();
                    com.instabug.apm.uitrace.b_2 uiTraceCallback = uiTraceHandler.d;
                    if (uiTraceCallback != null) {
                        uiTraceCallback.a();
                    }
                    uiTraceHandler.c.d("Custom UI Trace  \"" + traceName + "\" has started.");
                    return;
                }
                return;
            case 14:
                com.instabug.bug.screenshot.f_2 screenshotCapturer = (com.instabug.bug.screenshot.f_2) this.first;
                List<com.instabug.bug.screenshot.viewhierarchy.b_2> list = (List) this.second;
                Activity activity2 = (Activity) this.third;
                Function0 function0 = (Function0) this.fourth;
                // Nothing happens while flag a is set.
                if (!screenshotCapturer.a) {
                    // An empty list leaves nothing to capture, so function0 is invoked at once;
                    // otherwise the first entry is used as the root node.
                    if (!list.isEmpty()) {
                        com.instabug.bug.screenshot.viewhierarchy.b_2 rootNode = list.get(0);
                        // Under low memory the capture is skipped and this case returns without
                        // invoking function0.
                        if (!MemoryUtils.isLowMemory(activity2)) {
                            // c_2.b(rootNode) is evaluated here on the calling thread; only the
                            // task built from its result is posted to the IO pool, carrying the
                            // activity, list and function0 for the next step.
                            PoolProvider.postIOTask(new SqlExecutionTask(screenshotCapturer, com.instabug.bug.screenshot.viewhierarchy.utilities.c_2.b(rootNode), 24, new androidx.activity.t_2(9, screenshotCapturer, activity2, list, function0)));
                            return;
                        }
                        return;
                    }
                    function0.invoke();
                    return;
                }
                return;
            case 15:
                chatui.MessageListAdapter messageListAdapter = (chatui.MessageListAdapter) this.first;
                com.instabug.chat.model.d_2 attachment = (com.instabug.chat.model.d_2) this.second;
                Context context2 = (Context) this.third;
                chatui.MessageViewHolder messageViewHolder = (chatui.MessageViewHolder) this.fourth;
                int viewTypeCount = chatui.MessageListAdapter.viewTypeCount;
                // A bitmap is loaded only when g() returns non-null, and the result goes to a
                // callback wrapping the view holder; otherwise the case does nothing.
                if (attachment.g() != null) {
                    BitmapUtils.loadBitmapForAsset(context2, attachment.g(), AssetEntity.AssetType.IMAGE, new com.instabug.chat.e_2(3, messageViewHolder));
                    return;
                }
                return;
            case 16:
                NetworkManager.a((NetworkManager) this.first, (Request) this.second, (com.instabug.library.networkv2.connection.a_2) this.third, (Request.Callbacks) this.fourth);
                return;
            case 17:
                com.instabug.library.usersteps.f_2 stepsTracker = (com.instabug.library.usersteps.f_2) this.first;
                View view = (View) this.second;
                Activity stepActivity = (Activity) this.third;
                String eventType = (String) this.fourth;
                String viewText = null;
                // Only text held as a String instance is captured, so other CharSequence types
                // leave viewText null. "..." is appended only when trimString with limit 15
                // returns fewer characters than the original; otherwise the full text is kept.
                if (view instanceof TextView && ((TextView) view).getText() instanceof String) {
                    String fullText = (String) ((TextView) view).getText();
                    String trimmedText = StringUtility.trimString(fullText, 15);
                    viewText = trimmedText.length() < fullText.length() ? trimmedText.concat("...") : fullText;
                }
                // A null view ends the case with no step recorded.
                if (view != null) {
                    int id = view.getId();
                    String resourceName = null;
                    // No resource name is looked up for a view without an id (-1) or when the
                    // activity is null; a missing resource entry leaves resourceName null instead
                    // of failing the step.
                    if (id != -1 && stepActivity != null) {
                        try {
                            if (stepActivity.getResources() != null) {
                                resourceName = stepActivity.getResources().getResourceEntryName(id);
                            }
                        } catch (Resources.NotFoundException ignored) {
                            // views without a resource entry are tracked without a name
                        }
                    }
                    // The two feature checks are independent: with both enabled, the same
                    // interaction is recorded as a text step and as a visual repro step.
                    Feature.State trackingState = com.instabug.library.q_2.c().b("TRACK_USER_STEPS");
                    Feature.State state = Feature.State.ENABLED;
                    if (trackingState == state) {
                        String stepMessage = com.instabug.library.usersteps.g_2.a(eventType, view.getClass().getName(), resourceName, viewText, stepActivity.getClass().getName());
                        com.instabug.library.tracking.n_2.a().a(eventType, stepMessage, view.getClass().getName(), viewText, stepActivity.getClass().getName());
                    }
                    if (com.instabug.library.q_2.c().b("REPRO_STEPS") == state) {
                        // For repro steps the event type is replaced by widget kind: a SeekBar
                        // gives "MOVE", and a CompoundButton gives "DISABLE" when currently
                        // checked and "ENABLE" otherwise.
                        if (view instanceof SeekBar) {
                            eventType = "MOVE";
                        }
                        if (view instanceof CompoundButton) {
                            eventType = ((CompoundButton) view).isChecked() ? "DISABLE" : "ENABLE";
                        }
                        String screenName = stepActivity.getClass().getSimpleName();
                        com.instabug.library.visualusersteps.k_2.b().a(view, new reprosteps.ReproStepCapture(view, eventType, screenName));
                        return;
                    }
                    return;
                }
                return;
            case 18:
                com.instabug.library.visualusersteps.q_2 stepCapturer = (com.instabug.library.visualusersteps.q_2) this.first;
                com.instabug.library.visualusersteps.d_2 visualStep = (com.instabug.library.visualusersteps.d_2) this.second;
                Bitmap bitmap = (Bitmap) this.third;
                Activity activity4 = (Activity) this.fourth;
                InstabugSDKLogger.d("IBG-Core", "Saving bitmap for user step step" + visualStep.b);
                // The bitmap is saved as PNG, with quality argument 70, into the visual steps
                // directory under "step" followed by field b; the callback receives the capturer,
                // activity and step to handle the result.
                BitmapUtils.saveBitmapAsPNG(bitmap, 70, VisualUserStepsHelper.getVisualUserStepsInternalDirectory(activity4), "step" + visualStep.b, new visualsteps.StepBitmapSaveCallback(stepCapturer, activity4, visualStep));
                return;
            case 19:
                View view2 = (View) this.first;
                Canvas canvas = (Canvas) this.second;
                CountDownLatch countDownLatch = (CountDownLatch) this.third;
                ILogger iLogger = (ILogger) this.fourth;
                try {
                    // The latch is counted down only after draw succeeds; if draw throws, the
                    // error is logged and the latch is left as it is, so this task releases no
                    // waiting thread.
                    view2.draw(canvas);
                    countDownLatch.countDown();
                    return;
                } catch (Throwable drawError) {
                    iLogger.log(SentryLevel.ERROR, "Taking screenshot failed (view.draw).", drawError);
                    return;
                }
            default:
                ((ApiJsonOperationCallback) this.first).onCompleted((JsonElement) this.second, (Exception) this.third, (ServiceFilterResponse) this.fourth);
                return;
        }
    }
}
