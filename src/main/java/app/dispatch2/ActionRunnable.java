/*
 * Packs many unrelated deferred actions into one Runnable. The constructor stores a target object
 * and an integer type, and run switches on the type, casts the target to the class that branch
 * expects, and acts on it. The branches cover invocation and recording UI, activity-resume
 * tracking, survey caching and display, analytics integration setup, device id creation, beacon
 * scanning, Bluetooth recovery and ending subscriptions. Some branches repost this instance or a
 * new ActionRunnable onto a handler, so one action can run again later. A type with no case,
 * including any value above 28, falls to the default branch and is treated as an
 * AndroidSensorsManager.
 */
package app.dispatch2;

import app.invocation2.FloatingButtonTask;
import app.tasks.TaskRunnable;

import android.app.Activity;
import android.app.job.JobParameters;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaDrm;
import android.os.Build;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GestureDetectorCompat;

import com.instabug.library.PresentationManager;
import com.instabug.library.R;
import com.instabug.library._InstabugActivity;
import com.instabug.library.core.eventbus.CurrentActivityLifeCycleEventBus;
import com.instabug.library.internal.media.AudioPlayer;
import com.instabug.library.internal.storage.cache.OnDiskCache;
import com.instabug.library.internal.storage.cache.db.InstabugDBInsertionListener;
import com.instabug.library.internal.storage.cache.user.UserCacheManager;
import com.instabug.library.invocation.invoker.o_2;
import com.instabug.library.invocation.invoker.w_2;
import com.instabug.library.model.NetworkLog;
import com.instabug.library.tracking.ActivityLifeCycleEvent;
import com.instabug.library.tracking.InstabugInternalTrackingDelegate;
import com.instabug.library.tracking.n_2;
import com.instabug.library.ui.custom.InstabugViewPager;
import com.instabug.library.util.AccessibilityUtils;
import com.instabug.library.util.BitmapUtils;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.TimeUtils;
import com.instabug.library.visualusersteps.q_2;
import com.instabug.survey.SurveyPlugin;
import com.instabug.survey.cache.l_2;
import com.instabug.survey.common.models.i_2;
import com.instabug.survey.h_2;
import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.SurveyActivity;
import com.instabug.survey.utils.j_2;
import com.segment.analytics.Analytics;
import com.segment.analytics.GetDeviceIdTask;
import com.segment.analytics.ValueMap;
import com.segment.analytics.WebhookIntegration;
import com.segment.analytics.integrations.Integration;
import com.segment.analytics.internal.Utils;

import io.reactivex.android.MainThreadDisposable;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

import beacon.AltBeaconsManager;
import disposables.DisposableHolder;
import activity.AndroidSensorsManager;
import scanning.QueueRemovalTask;
import startup.IntegrationsLoader;
import streams.SubscriptionHolder;
import survey2.SurveySubmitTask;
import zaldatro.ActivityFinisher;
import ui.feedback.MultiGestureListener;

import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.logging.LogManager;
import org.altbeacon.beacon.service.ScanJob;
import org.altbeacon.beacon.service.ScanJobScheduler;
import org.altbeacon.beacon.service.ScanState;
import org.altbeacon.beacon.service.scanner.CycledLeScannerForJellyBeanMr2;
import org.altbeacon.beacon.service.scanner.CycledLeScannerForLollipop;
import org.altbeacon.bluetooth.BluetoothMedic;

/**
 * Runs one of several small actions on the target object, selected by {@code type}.
 */
final public class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run. The caller must pair it with a target of the matching class, or
     * the cast in that branch throws ClassCastException.
     */
    public final int type;
    /**
     * The object acted on, whose runtime class is fixed by type: for example an InstabugViewPager
     * for 13, or another ActionRunnable for 24.
     */
    public final Object target;

    /**
     * Shortcut for type 13, so running it scrolls the given pager forward.
     */
    public ActionRunnable(InstabugViewPager instabugViewPager) {
        this.type = 13;
        this.target = instabugViewPager;
    }

    /**
     * Takes the target first and the type second; the target must match the class that the branch
     * for that type casts to.
     */
    public ActionRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    final public void run() {
        // Both locals are used only by the device id branch (18). They are declared before the
        // switch so that its catch and release code can reach them.
        String deviceId = null;
        MediaDrm media = null;
        switch (this.type) {
            // Case 0 calls finishActivity on the target's field e, and case 1 calls a() on the
            // invoker held by a FloatingButtonTask.
            case 0: {
                com.instabug.library.invocation.invocationdialog.e_2 invocationDialog =
                        (com.instabug.library.invocation.invocationdialog.e_2) this.target;
                invocationDialog.e.finishActivity();
                break;
            }
            case 1: {
                ((FloatingButtonTask) this.target).invoker.a();
                break;
            }
            // Case 2 runs as a one-second ticker while the target's flag o is set. It measures the
            // milliseconds since A, writes the formatted duration to view D, and reposts itself.
            // Once o reads false at the start of a run, nothing more is posted and the ticking
            // ends.
            case 2: {
                o_2 recordingInvoker = (o_2) this.target;
                if (recordingInvoker.o) {
                    long startTime = recordingInvoker.A;
                    long currentTimeMillis = System.currentTimeMillis();
                    long elapsed = currentTimeMillis - startTime;
                    if (recordingInvoker.D != null) {
                        String formattedDurationText = AudioPlayer.getFormattedDurationText(elapsed);
                        recordingInvoker.D.a(formattedDurationText, true);
                        if (AccessibilityUtils.isAccessibilityServiceEnabled()) {
                            int elapsedSeconds = TimeUtils.millisToSeconds(elapsed);
                            // announce the recording duration every 10 seconds
                            if (elapsedSeconds != 0 && elapsedSeconds % 10 == 0 && recordingInvoker.D != null) {
                                long recordingStart = recordingInvoker.A;
                                View durationView = recordingInvoker.D;
                                long millisToSeconds = TimeUtils.millisToSeconds(System.currentTimeMillis() - recordingStart);
                                AccessibilityUtils.sendTextEvent(durationView == null ? "" : durationView.getContext().getResources().getString(R.string.ibg_screen_recording_duration_for_accessibility, new Object[]{Long.valueOf(millisToSeconds)}));
                            }
                        }
                    }
                    // Past 30,000 ms the stop listener E receives the elapsed seconds. This check
                    // repeats on every tick after that point for as long as o stays true.
                    if (elapsed > 30000) {
                        o_2.a_2 stopListener = recordingInvoker.E;
                        long recordingStart = recordingInvoker.A;
                        stopListener.stop(TimeUtils.millisToSeconds(System.currentTimeMillis() - recordingStart));
                    }
                    // Reposting this same instance on handler z after 1000 ms is what keeps the
                    // timer running; a run that finds o false posts nothing.
                    recordingInvoker.z.postDelayed(this, 1000L);
                }
                break;
            }
            // Case 3 builds the gesture detector. Up to API 29 the context comes from the target's
            // field f; on newer releases it comes from the tracked current activity. With no
            // context nothing happens and flag i keeps its old value.
            case 3: {
                Context context;
                if (Build.VERSION.SDK_INT <= 29) {
                    context = ((w_2) this.target).f;
                } else {
                    context = InstabugInternalTrackingDelegate.i.getCurrentActivity();
                }
                if (context != null) {
                    try {
                        ((w_2) this.target).e = new MultiGestureListener((w_2) this.target, 2);
                        w_2 gestureInvoker = (w_2) this.target;
                        gestureInvoker.d = new GestureDetectorCompat(context, gestureInvoker.e);
                        ((w_2) this.target).i = true;
                    } catch (Exception e) {
                        // A failure in either constructor skips setting flag i and only logs,
                        // using the exception message when there is one and a fixed text
                        // otherwise.
                        StringBuilder sb = new StringBuilder();
                        sb.append(e.getMessage() != null ? e.getMessage() : "Couldn't initialize GestureDetector");
                        InstabugSDKLogger.e("IBG-Core", sb.toString(), e);
                    }
                }
                break;
            }
            case 4: {
                com.instabug.library.logging.d_2.a((NetworkLog) this.target);
                break;
            }
            // Case 5 handles an activity resume delivered as a TaskRunnable: its payload is the
            // Activity and its owner is a g_2 tracker.
            case 5: {
                InstabugInternalTrackingDelegate instabugInternalTrackingDelegate = InstabugInternalTrackingDelegate.i;
                Activity activity = (Activity) ((TaskRunnable) this.target).payload;
                instabugInternalTrackingDelegate.getClass();
                // Activities of type _InstabugActivity are left out of resume logging, step
                // tracking and the lifecycle event, but the presentation update below still runs
                // for them.
                if (!(activity instanceof _InstabugActivity)) {
                    if (InstabugInternalTrackingDelegate.c()) {
                        InstabugSDKLogger.v("IBG-Core", activity.getClass().getSimpleName() + " resumed");
                        n_2.a().a(activity.getClass().getName(), "ACTIVITY_RESUMED");
                    }
                    if (InstabugInternalTrackingDelegate.b()) {
                        // Step tracking records the resume, then gathers the views under the decor
                        // view and hands them to c only when that list is non-empty.
                        q_2.d().b("ACTIVITY_RESUMED", activity.getClass().getSimpleName(), activity.getClass().getName(), null);
                        androidx.appcompat.widget.q_2 viewTracker = instabugInternalTrackingDelegate.f;
                        viewTracker.getClass();
                        ArrayList views = androidx.appcompat.widget.q_2.a(activity.getWindow().getDecorView());
                        if (views != null && views.size() > 0) {
                            viewTracker.c(views, activity.getClass().getName());
                        }
                    }
                    CurrentActivityLifeCycleEventBus.INSTANCE.post(ActivityLifeCycleEvent.RESUMED);
                    InstabugInternalTrackingDelegate.d(activity);
                    com.instabug.library.tracking.b_2.c().b(activity.getClass().getName());
                }
                // Debounce: the presentation update runs only if at least 300 ms have passed since
                // the tracker's timestamp e. For example, with e at 1,000 a run at 1,250 skips it
                // and a run at 1,300 performs it.
                if (SystemClock.elapsedRealtime() - ((com.instabug.library.tracking.g_2) ((TaskRunnable) this.target).owner).e >= 300) {
                    // When the resumed activity already matches the current activity name and flag
                    // d is set, e is moved to now, which restarts the 300 ms window.
                    if (PresentationManager.getInstance().getCurrentActivityName().equalsIgnoreCase(((Activity) ((TaskRunnable) this.target).payload).getLocalClassName())) {
                        com.instabug.library.tracking.g_2 tracker = (com.instabug.library.tracking.g_2) ((TaskRunnable) this.target).owner;
                        if (tracker.d) {
                            tracker.e = SystemClock.elapsedRealtime();
                        }
                    }
                    PresentationManager.getInstance().setCurrentActivity((Activity) ((TaskRunnable) this.target).payload);
                    com.instabug.library.tracking.g_2 currentTracker = (com.instabug.library.tracking.g_2) ((TaskRunnable) this.target).owner;
                    // Flag d suppresses exactly one change notification: the first pass clears it
                    // instead of notifying. Later passes notify unless the activity is an
                    // _InstabugActivity.
                    if (currentTracker.d) {
                        currentTracker.d = false;
                    } else if (!(((Activity) ((TaskRunnable) this.target).payload) instanceof _InstabugActivity)) {
                        PresentationManager.getInstance().notifyActivityChanged();
                    }
                }
                break;
            }
            // Case 6 dismisses the target's dialog e if one exists; a null dialog makes this a
            // no-op.
            case 6: {
                com.instabug.library.ui.onboarding.e_2 onboarding = (com.instabug.library.ui.onboarding.e_2) this.target;
                com.instabug.library.ui.onboarding.b_2 onboardingDialog = onboarding.e;
                if (onboardingDialog != null) {
                    onboardingDialog.dismiss();
                    break;
                }
                break;
            }
            // Case 7 acts only when the static user value f_2.a is set. It inserts that value into
            // the user cache unless it is already present, then reports it to the listener, which
            // may be null.
            case 7: {
                if (com.instabug.library.user.f_2.a != null) {
                    UserCacheManager.insertIfNotExists(com.instabug.library.user.f_2.a, com.instabug.library.user.f_2.j());
                    InstabugDBInsertionListener instabugDBInsertionListener = (InstabugDBInsertionListener) this.target;
                    if (instabugDBInsertionListener != null) {
                        instabugDBInsertionListener.onDataInserted(com.instabug.library.user.f_2.a);
                        break;
                    }
                }
                break;
            }
            // Case 8 fits the target's bitmap i into a 24 by 24 box and keeps its aspect ratio:
            // the longer side stays 24 and the shorter side is scaled. For example, width 48 and
            // height 96 give 48/96*24 = 12, so the size is 12 by 24; equal sides stay 24 by 24.
            case 8: {
                com.instabug.library.util.f_2 resizeTask = (com.instabug.library.util.f_2) this.target;
                int width = resizeTask.f;
                float[] size = {24.0f, 24.0f};
                int height = resizeTask.g;
                if (height > width) {
                    size[0] = (((float) width) / ((float) height)) * 24.0f;
                } else if (height < width) {
                    size[1] = (((float) height) / ((float) width)) * 24.0f;
                }
                // The resized bitmap goes straight to callback h, synchronously within this run.
                BitmapUtils.OnBitmapReady onBitmapReady = resizeTask.h;
                float targetWidth = size[0];
                float targetHeight = size[1];
                onBitmapReady.onBitmapReady(BitmapUtils.resizeBitmap(resizeTask.i, targetWidth, targetHeight));
                break;
            }
            // Case 9 deletes the on-disk survey cache and then calls c_2.p(). It does this only
            // when c_2.k() returns false and the plugin's weak context reference still holds a
            // Context.
            case 9: {
                String str = "/surveys.cache";
                if ((com.instabug.survey.settings.c_2.k() ^ true) && ((SurveyPlugin) this.target).contextWeakReference != null && ((SurveyPlugin) this.target).contextWeakReference.get() != null) {
                    new OnDiskCache<>((Context) ((SurveyPlugin) this.target).contextWeakReference.get(), "surveys_disk_cache", str, Survey.class).delete();
                    com.instabug.survey.settings.c_2.p();
                }
                break;
            }
            // Case 10 runs j_2.a() before finishing the held activity.
            case 10: {
                j_2.a();
                ActivityFinisher finisher = (ActivityFinisher) this.target;
                finisher.activity.finish();
                break;
            }
            // Case 11 shows a survey. It reloads the survey from the cache by id d and goes on
            // only if that stored copy exists and shouldShow returns true; otherwise it logs a
            // warning and stops.
            case 11: {
                com.instabug.survey.common.d_2 surveyManager = ((SurveySubmitTask) this.target).surveyManager;
                long surveyId = ((SurveySubmitTask) this.target).survey.d;
                surveyManager.getClass();
                Survey storedSurvey = l_2.b(surveyId);
                boolean shouldShow = false;
                if (storedSurvey != null && storedSurvey.shouldShow()) {
                    shouldShow = true;
                }
                if (!shouldShow) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("this survey ");
                    sb2.append(((SurveySubmitTask) this.target).survey.d);
                    sb2.append(" is answered and outdated");
                    InstabugSDKLogger.w("d", sb2.toString());
                    break;
                } else {
                    // Showing also needs a target activity and a non-null h_2.e(); if either is
                    // missing the branch ends without logging.
                    Activity targetActivity = InstabugInternalTrackingDelegate.i.getTargetActivity();
                    if (targetActivity != null && h_2.e() != null) {
                        h_2.e().m();
                        j_2.b();
                        // An opt-in survey that already has events, and whose last event is not a
                        // dismiss, has its answers cleared before it is shown again.
                        if (((SurveySubmitTask) this.target).survey.isOptInSurvey() && ((SurveySubmitTask) this.target).survey.getSurveyEvents() != null && ((SurveySubmitTask) this.target).survey.getSurveyEvents().size() > 0 && !((SurveySubmitTask) this.target).survey.isLastEventDismiss()) {
                            ((SurveySubmitTask) this.target).survey.clearAnswers();
                        }
                        ((SurveySubmitTask) this.target).surveyManager.getClass();
                        ((SurveySubmitTask) this.target).survey.addShowEvent();
                        // The show event is recorded before the survey is put into the intent.
                        // overridePendingTransition(0, 0) turns off the transition animation for
                        // this launch.
                        Intent intent = new Intent(targetActivity, SurveyActivity.class);
                        intent.putExtra("survey", ((SurveySubmitTask) this.target).survey);
                        targetActivity.startActivity(intent);
                        targetActivity.overridePendingTransition(0, 0);
                        break;
                    }
                }
                break;
            }
            // Case 12 does nothing when the cache is null or empty. Otherwise it walks every
            // cached survey, attaches the interaction found for its id and the current user
            // identifier, and passes only the surveys that had an interaction to l_2.b.
            case 12: {
                List surveys = l_2.b();
                if (surveys != null && !surveys.isEmpty()) {
                    h_2 manager = (h_2) this.target;
                    manager.getClass();
                    String userIdentifier = com.instabug.library.user.f_2.k();
                    ArrayList arrayList = new ArrayList();
                    Iterator it = surveys.iterator();
                    while (it.hasNext()) {
                        Survey survey = (Survey) it.next();
                        i_2 interaction = com.instabug.survey.common.userInteractions.a_2.a(survey.d, userIdentifier, 0);
                        if (interaction != null) {
                            survey.i = interaction;
                            arrayList.add(survey);
                        }
                    }
                    if (!surveys.isEmpty()) {
                        l_2.b(arrayList);
                    }
                }
                break;
            }
            case 13: {
                ((InstabugViewPager) this.target).scrollForward(true);
                break;
            }
            // Case 14 scrolls the fragment's pager h forward if it exists.
            case 14: {
                com.instabug.survey.ui.survey.l_2 baseSurveyFragment = (com.instabug.survey.ui.survey.l_2) this.target;
                InstabugViewPager instabugViewPager = baseSurveyFragment.h;
                if (instabugViewPager != null) {
                    instabugViewPager.scrollForward(true);
                    break;
                }
                break;
            }
            // Case 15 shrinks wrapped text. More than two lines gives 16sp and exactly two gives
            // 17sp (unit 2 is TypedValue.COMPLEX_UNIT_SP); a single line returns with the view
            // untouched. Wrapped text then gets 1 px extra spacing, a 1.1 multiplier and at most
            // two lines, so a three-line label is cut to two.
            case 15: {
                TextView textView = (TextView) this.target;
                if (textView.getLineCount() > 2) {
                    textView.setTextSize(2, 16.0f);
                } else if (textView.getLineCount() > 1) {
                    textView.setTextSize(2, 17.0f);
                } else {
                    return;
                }
                textView.setLineSpacing(1.0f, 1.1f);
                textView.setMaxLines(2);
                return;
            }
            // Case 16 builds the integration map A from the factory list z. Empty project settings
            // throw AssertionError at once. Empty integration settings only log once per factory,
            // which leaves A empty.
            case 16: {
                Analytics analytics = (Analytics) ((IntegrationsLoader) this.target).analytics;
                ValueMap projectSettings = analytics.r;
                analytics.getClass();
                if (Utils.isNullOrEmpty(projectSettings)) {
                    throw new AssertionError("ProjectSettings is empty!");
                }
                ValueMap integrationSettings = projectSettings.getValueMap("integrations");
                analytics.A = new LinkedHashMap(analytics.z.size());
                for (int index = 0; index < analytics.z.size(); index++) {
                    if (Utils.isNullOrEmpty(integrationSettings)) {
                        analytics.j.debug("Integration settings are empty", new Object[0]);
                    } else {
                        Integration.Factory factory = (Integration.Factory) analytics.z.get(index);
                        String key = factory.key();
                        // A factory with an empty key throws AssertionError, which ends the loop
                        // with A partly filled and z still set.
                        if (Utils.isNullOrEmpty(key)) {
                            throw new AssertionError("The factory key is empty!");
                        }
                        ValueMap factorySettings = integrationSettings.getValueMap(key);
                        // A factory is created only when the settings hold an entry for its key.
                        // The exception is WebhookIntegrationFactory, which is created even when
                        // that entry is empty.
                        if (!(factory instanceof WebhookIntegration.WebhookIntegrationFactory) && Utils.isNullOrEmpty(factorySettings)) {
                            analytics.j.debug("Integration %s is not enabled.", key);
                        } else {
                            Integration integration = factory.create(factorySettings, analytics);
                            if (integration == null) {
                                analytics.j.info("Factory %s couldn't create integration.", factory);
                            } else {
                                // Each created integration is stored in A by key and marked false
                                // in y. Factories that return null are logged and left out of both
                                // maps.
                                analytics.A.put(key, integration);
                                analytics.y.put(key, Boolean.FALSE);
                            }
                        }
                    }
                }
                // Setting z to null means the factory list is used up by this one pass.
                analytics.z = null;
                break;
            }
            // Case 17 calls e on the target's field f, passing the target's own field e.
            case 17: {
                com.segment.analytics.b_2 segmentTask = (com.segment.analytics.b_2) this.target;
                segmentTask.f.e(segmentTask.e);
                break;
            }
            // Case 18 derives a device id. It creates a MediaDrm for the fixed scheme UUID, hashes
            // its deviceUniqueId property with SHA-256, and encodes the digest with
            // GetDeviceIdTask.a.
            case 18: {
                GetDeviceIdTask getDeviceIdTask = (GetDeviceIdTask) this.target;
                getDeviceIdTask.getClass();
                UUID uuid = new UUID(-1301668207276963122L, -6645017420763422227L);
                try {
                    media = new MediaDrm(uuid);
                    byte[] propertyByteArray = media.getPropertyByteArray("deviceUniqueId");
                    MessageDigest instance = MessageDigest.getInstance("SHA-256");
                    instance.update(propertyByteArray);
                    deviceId = GetDeviceIdTask.a(instance.digest());
                } catch (Exception ignored) {
                    // fall back to a random id below
                } catch (Throwable throwable) {
                    // A Throwable that is not an Exception still releases the MediaDrm before it
                    // is rethrown; both version branches make the same release call.
                    if (media != null) {
                        if (Build.VERSION.SDK_INT >= 28) {
                            media.release();
                        } else {
                            media.release();
                        }
                    }
                    throw throwable;
                }
                // After success, or after a caught Exception, the MediaDrm is released here. It is
                // null if its constructor failed.
                if (media != null) {
                    media.release();
                }
                // A failed or empty result falls back to a random UUID string, so deviceId is
                // non-empty from here on.
                if (Utils.isNullOrEmpty(deviceId)) {
                    deviceId = UUID.randomUUID().toString();
                }
                // If the thread was interrupted, the id is dropped without being stored. Otherwise
                // it goes to b and is written under device.id with apply, which updates memory at
                // once and writes to disk in the background.
                if (!Thread.currentThread().isInterrupted()) {
                    getDeviceIdTask.b(deviceId);
                    SharedPreferences sharedPreferences = getDeviceIdTask.c;
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString("device.id", deviceId);
                    edit.apply();
                    return;
                }
                return;
            }
            // Case 19 starts a foreground scan with ranging, passing the stored trip type, the
            // consumer and 2.
            case 19: {
                AltBeaconsManager altBeaconsManager = (AltBeaconsManager) this.target;
                altBeaconsManager.tryToRunForegroundScanWithRanging(altBeaconsManager.tripType, altBeaconsManager.beaconConsumer, 2);
                break;
            }
            // Cases 20 to 22 end a subscription: a() on a MainThreadDisposable, cancel on a held
            // subscription, or dispose on a held disposable.
            case 20: {
                MainThreadDisposable mainThreadDisposable = (MainThreadDisposable) this.target;
                mainThreadDisposable.a();
                break;
            }
            case 21: {
                SubscriptionHolder subscriptionHolder = (SubscriptionHolder) this.target;
                subscriptionHolder.subscription.cancel();
                break;
            }
            case 22: {
                DisposableHolder disposableHolder = (DisposableHolder) this.target;
                disposableHolder.disposable.dispose();
                break;
            }
            // Case 23 clears flag v, then calls a(7, null) on the BeaconManager to push settings
            // to the running service. A RemoteException is logged and the branch ends normally.
            case 23: {
                BeaconManager beaconManager = (BeaconManager) this.target;
                beaconManager.v = false;
                try {
                    LogManager.d("BeaconManager", "API Performing settings sync to running service.");
                    ((BeaconManager) (Object) beaconManager).a(7, null);
                    break;
                } catch (RemoteException e) {
                    LogManager.e("BeaconManager", "Failed to sync settings to service", e);
                    break;
                }
            }
            // Case 24 is posted by case 25 with that ActionRunnable as its target, so it reaches
            // the ScanJob through two wrappers. In foreground mode it forces the next scan to be
            // scheduled, and in background mode it calls d(); with no scan state d it does
            // nothing.
            case 24: {
                ScanJob scanJob = (ScanJob) ((QueueRemovalTask) ((ActionRunnable) this.target).target).scanJob;
                if (scanJob.d != null) {
                    if (!scanJob.d.getBackgroundMode()) {
                        LogManager.d("ScanJob", "In foreground mode, schedule next scan");
                        ScanJobScheduler.getInstance().forceScheduleNextScan(scanJob);
                    } else {
                        scanJob.d();
                    }
                }
                break;
            }
            // Case 25 handles the end of the job's allowed runtime. It calls e() on the job, saves
            // its scan state, and reports the job finished with no reschedule. Only after that
            // does it post a case 24 runnable, wrapping this one, to the job's handler e.
            case 25: {
                LogManager.i("ScanJob", "Scan job runtime expired: " + ((ScanJob) ((QueueRemovalTask) this.target).scanJob));
                QueueRemovalTask queueRemovalTask = (QueueRemovalTask) this.target;
                ((ScanJob) queueRemovalTask.scanJob).e();
                ((ScanJob) queueRemovalTask.scanJob).d.save();
                QueueRemovalTask queueRemovalTask2 = (QueueRemovalTask) this.target;
                ((ScanJob) queueRemovalTask2.scanJob).jobFinished((JobParameters) queueRemovalTask2.jobParameters, false);
                ((ScanJob) ((QueueRemovalTask) this.target).scanJob).e.post(new ActionRunnable(this, 24));
                break;
            }
            // Cases 26 and 27 call i(TRUE) on the matching cycled scanner class.
            case 26: {
                ((CycledLeScannerForJellyBeanMr2) this.target).i(Boolean.TRUE);
                break;
            }
            case 27: {
                ((CycledLeScannerForLollipop) this.target).i(Boolean.TRUE);
                break;
            }
            // Case 28 turns the medic's Bluetooth adapter back on; a null adapter is skipped.
            case 28: {
                LogManager.d("BluetoothMedic", "Turning Bluetooth back on.");
                BluetoothAdapter bluetoothAdapter = ((BluetoothMedic) this.target).a;
                if (bluetoothAdapter != null) {
                    bluetoothAdapter.enable();
                    break;
                }
                break;
            }
            // Any type not listed above lands here and refreshes an AndroidSensorsManager.
            default: {
                ((AndroidSensorsManager) this.target).refresh();
                break;
            }
        }
    }
}
