/*
 * Wraps one small task as an integer opcode plus two objects, so a single Runnable class can be
 * handed to handlers, executors and main-thread posters for many unrelated jobs. A constructor
 * fixes the opcode, target and argument, and run() switches on the opcode. Each branch casts the
 * two objects to the types it expects and then makes one call or a short sequence of calls on
 * them. Some branches chain: opcode 14 runs a request and then posts a new instance with opcode 15
 * or 16 to deliver its result or error.
 */
package androidx.lifecycle;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.MultiInstanceInvalidationClient$callback$1;
import androidx.room.TransactionExecutor;
import androidx.window.embedding.ExtensionEmbeddingBackend;
import androidx.window.layout.SidecarWindowBackend;
import androidx.window.layout.WindowLayoutInfo;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.WorkForegroundRunnable;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.impl.workers.ConstraintTrackingWorkerKt;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.internal.InternalCallback;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.core.category.Category;
import com.auth0.android.Auth0Exception;
import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.callback.RunnableTask;
import com.auth0.android.request.internal.BaseRequest;
import com.velrifen.core.sensors.TripTimer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.R;
import com.google.android.material.textfield.TextInputLayout;
import com.google.androidbrowserhelper.trusted.splashscreens.PwaWrapperSplashScreenStrategy;
import com.google.common.util.concurrent.ListenableFuture;
import com.instabug.bug.BugPlugin;
import com.instabug.chat.ChatPlugin;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.model.common.Session;
import com.instabug.library.ui.custom.CircularImageView;
import com.instabug.library.util.InstabugSDKLogger;

import auth.AuthErrorDispatcher;
import futures.CancelledMarker;
import images.CircularImageTarget;
import profile.AsyncHandlers;
import app.profile.BackgroundTask;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Future;

import kotlin.Unit;

/**
 * Runs one of several small tasks; the task code picks what is done with the two stored objects.
 */
public final class l_2 implements Runnable {
    /**
     * Selects the branch in run(); the two Object fields are read only through the casts of that
     * branch.
     */
    public final int d;
    public final Object e;
    public final Object f;

    /**
     * The caller must pass a target and argument whose runtime types match the casts in the branch
     * for the opcode, or run() throws ClassCastException.
     */
    public l_2(int opcode, Object target, Object argument) {
        this.d = opcode;
        this.e = target;
        this.f = argument;
    }

    /**
     * Shortcut for opcode 3. The parameter order is the reverse of storage, so the runnable lands
     * in f and the executor in e, which is what case 3 casts.
     */
    public l_2(Runnable runnable, TransactionExecutor transactionExecutor) {
        this.d = 3;
        this.f = runnable;
        this.e = transactionExecutor;
    }

    @Override
    public final void run() {
        int opcode = this.d;
        // Scratch slot used by branches 14 and 22. It starts null, and case 22 relies on that to
        // turn an empty experiments list into null.
        Object value = null;
        Object argument = this.f;
        Object target = this.e;
        // Any opcode without its own case, including 29 and negative values, falls through to the
        // default branch.
        switch (opcode) {
            case 0:
                DispatchQueue dispatchQueue = (DispatchQueue) target;
                Runnable runnable = (Runnable) argument;
                // offer returns false instead of blocking when the d queue refuses the runnable,
                // and that is turned into an IllegalStateException; on success drainQueue is
                // called.
                if (dispatchQueue.d.offer(runnable)) {
                    dispatchQueue.drainQueue();
                    return;
                } else {
                    throw new IllegalStateException("cannot enqueue any more runnables".toString());
                }
            case 1:
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) target;
                Context context = (Context) argument;
                profileInstallerInitializer.getClass();
                // API 28 and later use the handler built by AsyncHandlers, while older releases
                // get a plain Handler; both are bound to the main looper.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? AsyncHandlers.createAsyncHandler(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so nextInt falls in 0..999 and the delay falls
                // between 5000 and 5999 ms; for example, a draw of 420 posts the task after 5420
                // ms.
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new BackgroundTask(context, 0), nextInt + 5000);
                return;
            case 2:
                MultiInstanceInvalidationClient multiInstanceInvalidationClient = (MultiInstanceInvalidationClient) target;
                String[] tableNames = (String[]) argument;
                int callbackState = MultiInstanceInvalidationClient$callback$1.b;
                // Observers receive a copy of the table names, not the caller's array.
                multiInstanceInvalidationClient.b.notifyObserversByTableNames(Arrays.copyOf(tableNames, tableNames.length));
                return;
            case 3:
                Runnable runnable2 = (Runnable) argument;
                TransactionExecutor transactionExecutor = (TransactionExecutor) target;
                // The finally block makes the executor schedule its next task even when this
                // runnable throws, and the exception still reaches the caller; without it, a throw
                // would skip scheduleNext.
                try {
                    runnable2.run();
                    return;
                } finally {
                    transactionExecutor.scheduleNext();
                }
            case 4:
                ExtensionEmbeddingBackend.SplitListenerWrapper splitListenerWrapper = (ExtensionEmbeddingBackend.SplitListenerWrapper) target;
                List list = (List) argument;
                // Forwards the list unchanged to the wrapper's c consumer, on whatever thread runs
                // this task.
                splitListenerWrapper.c.accept(list);
                return;
            case 5:
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper windowLayoutChangeCallbackWrapper = (SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) target;
                WindowLayoutInfo windowLayoutInfo = (WindowLayoutInfo) argument;
                windowLayoutChangeCallbackWrapper.c.accept(windowLayoutInfo);
                return;
            case 6:
                WorkerWrapper workerWrapper = (WorkerWrapper) target;
                Future future = (ListenableFuture) argument;
                // Cancels the future with interruption only when the wrapper's t future already
                // holds a CancelledMarker result; otherwise nothing happens.
                if (workerWrapper.t.d instanceof CancelledMarker) {
                    future.cancel(true);
                    return;
                }
                return;
            case 7:
                List<ConstraintListener> listeners = (List) target;
                ConstraintTracker constraintTracker = (ConstraintTracker) argument;
                for (ConstraintListener constraintListener : listeners) {
                    constraintListener.onConstraintChanged(constraintTracker.e);
                }
                return;
            case 8:
                WorkForegroundRunnable workForegroundRunnable = (WorkForegroundRunnable) target;
                SettableFuture settableFuture = (SettableFuture) argument;
                // If the d future inside the runnable is already cancelled, the settable future is
                // cancelled too. Otherwise it is chained to the worker's foreground-info future
                // and completes the way that future does.
                if (!(workForegroundRunnable.d.d instanceof CancelledMarker)) {
                    settableFuture.setFuture(workForegroundRunnable.g.getForegroundInfoAsync());
                    return;
                } else {
                    settableFuture.cancel(true);
                    return;
                }
            case 9:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) target;
                ListenableFuture listenableFuture = (ListenableFuture) argument;
                // Holding the lock on e keeps the read of f and the write to g atomic against
                // other code that takes the same lock. When f is set, g is marked for retry
                // instead of being tied to the given future.
                synchronized (constraintTrackingWorker.e) {
                    if (constraintTrackingWorker.f) {
                        ConstraintTrackingWorkerKt._access$setRetry(constraintTrackingWorker.g);
                    } else {
                        constraintTrackingWorker.g.setFuture(listenableFuture);
                    }
                    Unit unit = Unit.INSTANCE;
                }
                return;
            case 10:
                // Cases 10, 11, 12, 24, 27 and 28 only forward both objects to a static helper of
                // the named class.
                AWSMobileClient.b((AWSMobileClient) target, (InternalCallback) argument);
                return;
            case 11:
                AWSMobileClient.a((AWSMobileClient) target, (Callback) argument);
                return;
            case 12:
                Amplify.a((Category) target, (Context) argument);
                return;
            case 13:
                RunnableTask runnableTask = (RunnableTask) target;
                AuthenticationException authenticationException = (AuthenticationException) argument;
                int dispatcherState = AuthErrorDispatcher.initState;
                runnableTask.apply(authenticationException);
                return;
            case 14:
                BaseRequest baseRequest = (BaseRequest) target;
                com.auth0.android.callback.Callback requestCallback = (com.auth0.android.callback.Callback) argument;
                try {
                    // The request runs synchronously on this thread. Only its outcome is posted
                    // through the e executor's mainThread, wrapped in a new l_2 with opcode 15 for
                    // a value or 16 for an error.
                    value = baseRequest.execute();
                    baseRequest.e.mainThread(new l_2(15, requestCallback, value));
                    return;
                } catch (Auth0Exception e) {
                    baseRequest.e.mainThread(new l_2(16, requestCallback, e));
                    return;
                }
            case 15:
                ((com.auth0.android.callback.Callback) target).onSuccess(argument);
                return;
            case 16:
                ((com.auth0.android.callback.Callback) target).onFailure((Auth0Exception) argument);
                return;
            case 17:
                TripTimer.fireTimer((TripTimer.TimeoutCallback) target, (TripTimer) argument);
                return;
            case 18:
                JobService jobInfoSchedulerService = (JobInfoSchedulerService) target;
                JobParameters jobParameters = (JobParameters) argument;
                int serviceState = JobInfoSchedulerService.d;
                // Reports the job as finished with needsReschedule false, so the system does not
                // reschedule it.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            case 19:
                com.google.android.material.datepicker.i_2 watcher = (com.google.android.material.datepicker.i_2) target;
                String input = (String) argument;
                TextInputLayout textInputLayout = watcher.d;
                Context inputContext = textInputLayout.getContext();
                String string = inputContext.getString(R.string.mtrl_picker_invalid_format);
                String string2 = inputContext.getString(R.string.mtrl_picker_invalid_format_use);
                // Spaces in the input become non-breaking spaces (U+00A0) so the quoted text is
                // not split across lines; the example date gets the same treatment.
                String replace = input.replace(' ', '\u00a0');
                // The example is the time from l0_2.f(), formatted with the watcher's e format.
                String format = String.format(inputContext.getString(R.string.mtrl_picker_invalid_format_example), new Object[]{watcher.e.format(new Date(com.google.android.material.datepicker.l0_2.f().getTimeInMillis())).replace(' ', '\u00a0')});
                // The error has three lines: the invalid-format message, the usage message with
                // the input filled in, and the example.
                StringBuilder sb = new StringBuilder(string);
                sb.append("\n");
                sb.append(String.format(string2, new Object[]{replace}));
                sb.append("\n");
                sb.append(format);
                textInputLayout.setError(sb.toString());
                watcher.a();
                return;
            case 20:
                PwaWrapperSplashScreenStrategy pwaWrapperSplashScreenStrategy = (PwaWrapperSplashScreenStrategy) target;
                Runnable runnable3 = (Runnable) argument;
                androidx.appcompat.widget.q_2 transitionState = PwaWrapperSplashScreenStrategy.n;
                pwaWrapperSplashScreenStrategy.getClass();
                // The runnable runs first, and then overridePendingTransition(0, 0) on a requests
                // no enter or exit animation for the transition.
                runnable3.run();
                pwaWrapperSplashScreenStrategy.a.overridePendingTransition(0, 0);
                return;
            case 21:
                com.instabug.anr.d_2 anrHandler = (com.instabug.anr.d_2) target;
                String cause = (String) argument;
                ((com.instabug.commons.configurations.a_2) anrHandler.b.getValue()).a(cause);
                if (((com.instabug.anr.configuration.c_2) anrHandler.c.getValue()).a()) {
                    anrHandler.d();
                    return;
                }
                com.instabug.anr.e_2 threadMonitoringTask = anrHandler.a;
                if (threadMonitoringTask != null) {
                    threadMonitoringTask.interrupt();
                }
                // Cleared even when it was already null, so a later run always finds a null
                // reference here.
                anrHandler.a = null;
                return;
            case 22:
                com.instabug.apm.handler.experiment.c_2 experimentsHandler = (com.instabug.apm.handler.experiment.c_2) target;
                String versionName = (String) argument;
                int handlerState = com.instabug.apm.handler.experiment.c_2.f;
                try {
                    List arrayList;
                    List experimentsString = InstabugCore.getExperiments(1.0f);
                    // Because value is still null here, an empty result also leaves arrayList
                    // null, and the branch then returns without storing anything.
                    if (experimentsString != null) {
                        if (!experimentsString.isEmpty()) {
                            value = experimentsString;
                        }
                        arrayList = (List) value;
                    } else {
                        arrayList = null;
                    }
                    if (arrayList != null) {
                        if (experimentsHandler.c.w()) {
                            int size = arrayList.size();
                            int maxExperimentsPerSession = experimentsHandler.c.h();
                            // Keeps only the last entries when the list is longer than the limit:
                            // with 12 experiments and a limit of 10, subList(2, 12) keeps the last
                            // 10.
                            if (arrayList.size() > maxExperimentsPerSession) {
                                arrayList = arrayList.subList(arrayList.size() - maxExperimentsPerSession, arrayList.size());
                            }
                            experimentsHandler.a.a(arrayList, versionName);
                            // The b handler receives the size before trimming, which is 12 in the
                            // example, not the 10 entries stored.
                            experimentsHandler.b.i(versionName, size);
                            return;
                        }
                        // When c.w() is false, nothing is stored and only this message is logged.
                        experimentsHandler.d.a("experiments weren't synced as Experiments seems to be disabled for your Instabug company account. Please contact support for more information.");
                        return;
                    }
                    return;
                } catch (Exception ex) {
                    experimentsHandler.d.b("Failed to store experiments", ex);
                    com.instabug.library.diagnostics.nonfatals.c_2.a(ex, "Failed to store experiments", 0);
                    return;
                }
            case 23:
                com.instabug.apm.lifecycle.g_2 launchObserver = (com.instabug.apm.lifecycle.g_2) target;
                Session session = (Session) argument;
                com.instabug.apm.cache.model.b_2 cachedModel = launchObserver.c.j;
                // A cached model is attached to the session id once and then cleared, so a later
                // session event does not attach it again.
                if (cachedModel != null) {
                    String sessionId = session.getId();
                    com.instabug.apm.di.a_2.q().a(sessionId, cachedModel);
                    launchObserver.c.j = null;
                    return;
                }
                return;
            case 24:
                BugPlugin.a((BugPlugin) target, (Context) argument);
                return;
            case 25:
                com.instabug.bug.screenshot.f_2 inspector = (com.instabug.bug.screenshot.f_2) target;
                com.instabug.bug.screenshot.viewhierarchy.b_2 viewHierarchy = (com.instabug.bug.screenshot.viewhierarchy.b_2) argument;
                int inspectorState = com.instabug.bug.screenshot.f_2.c;
                InstabugSDKLogger.v("IBG-BR", "Activity view inspection done successfully");
                // The current bug from f_2.e() is read again before each step. If it is null at
                // either check, the branch stops without posting COMPLETED or resetting b.
                if (com.instabug.bug.f_2.e().a != null) {
                    com.instabug.bug.model.d_2 bug = com.instabug.bug.f_2.e().a;
                    inspector.getClass();
                    // n receives the string form of what f_2.a builds from the inspected
                    // hierarchy.
                    bug.n = com.instabug.bug.screenshot.f_2.a(viewHierarchy).toString();
                    if (com.instabug.bug.f_2.e().a != null) {
                        com.instabug.bug.f_2.e().a.p = com.instabug.bug.model.c_2.DONE;
                        com.instabug.bug.screenshot.viewhierarchy.utilities.e_2.a().post(com.instabug.bug.screenshot.viewhierarchy.d_2.COMPLETED);
                        inspector.b = false;
                        return;
                    }
                    return;
                }
                return;
            case 26:
                com.instabug.bug.view.reporting.x_2 reportingView = (com.instabug.bug.view.reporting.x_2) target;
                String text = (String) argument;
                TextView textView = reportingView.f;
                // The text view may be null, in which case the text is dropped.
                if (textView != null) {
                    textView.setText(text);
                    return;
                }
                return;
            case 27:
                ChatPlugin.a((Context) target, (List) argument);
                return;
            case 28:
                ChatPlugin.c((ChatPlugin) target, (Context) argument);
                return;
            default:
                // The default branch expects a CircularImageTarget and a Bitmap, and sets the
                // bitmap only while the target still has an image view.
                CircularImageTarget imageTarget = (CircularImageTarget) target;
                Bitmap bitmap = (Bitmap) argument;
                CircularImageView circularImageView = imageTarget.imageView;
                if (circularImageView != null) {
                    circularImageView.setImageBitmap(bitmap);
                    return;
                }
                return;
        }
    }
}
