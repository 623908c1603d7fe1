/*
 * Runs one SDK lifecycle step on a shared core object, chosen by mode. Mode 0 deletes bug and
 * crash report files. Mode 1 clears the asset cache. Mode 2 shows the welcome message when
 * invocation events are active. Mode 3 pauses the SDK by tearing down listeners and state. Any
 * higher mode resumes it. Mode 3 is posted to the main thread by the pause path in SdkActionTask
 * after the state was already set to DISABLED. Pause and resume catch every exception and only log
 * it.
 */
package app.core;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.instabug.library.Feature;
import com.instabug.library.Instabug;
import com.instabug.library.InstabugState;
import com.instabug.library.a0_2;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.eventbus.coreeventbus.IBGCoreEventPublisher;
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent;
import com.instabug.library.core.eventbus.eventpublisher.IBGDisposable;
import com.instabug.library.internal.InstabugMediaProjectionIntent;
import com.instabug.library.internal.storage.DiskUtils;
import com.instabug.library.internal.storage.cache.AssetsCacheManager;
import com.instabug.library.invocation.InstabugInvocationEvent;
import com.instabug.library.invocation.InvocationManager;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.ui.onboarding.WelcomeMessage;
import com.instabug.library.util.FileUtils;
import com.instabug.library.util.InstabugSDKLogger;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.ref.Reference;

public final class SdkStateTask implements Runnable {
    public final ScoreInsightsActionSeven core;
    public final int mode;

    public SdkStateTask(ScoreInsightsActionSeven scoreInsightsActionSeven, int i) {
        this.mode = i;
        this.core = scoreInsightsActionSeven;
    }

    @Override
    public final void run() {
        // Both flags are used only in mode 2. hasEvents is cleared when no real event is active,
        // and XOR with 0 leaves it unchanged, so the test below is simply hasEvents != 0.
        int defaultFlag = 0;
        int hasEvents = 1;
        int mode = this.mode;
        ScoreInsightsActionSeven core = this.core;
        switch (mode) {
            case 0:
                core.getClass();
                if (Instabug.getApplicationContext() != null) {
                    // Only files that the path check links to a bug or crash report are deleted.
                    // The delete result is not checked. The first-run flag is cleared only after
                    // the loop. Without an application context, nothing happens and the flag keeps
                    // its value.
                    for (File file : com.instabug.library.util.DiskUtils.listFilesInDirectory(DiskUtils.getInstabugDirectory(Instabug.getApplicationContext()))) {
                        if (FileUtils.isFileRelatedToBugOrCrashReport(file.getPath())) {
                            file.delete();
                        }
                    }
                    InstabugCore.setFirstRunAfterEncryptorUpdate(false);
                    return;
                }
                return;
            case 1:
                InstabugSDKLogger.v("IBG-Core", "Dumping caches");
                // The context is held through a Reference and may already be gone. In that case no
                // cleanup runs and no CacheDumped event is posted.
                Reference reference = core.contextReference;
                if (reference != null) {
                    Context context = (Context) reference.get();
                    if (context != null) {
                        AssetsCacheManager.cleanUpCache(context);
                        IBGCoreEventPublisher.post(IBGSdkCoreEvent.CacheDumped.INSTANCE);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                // The outer test needs the welcome message not to be DISABLED and a non-empty
                // events array. For example, [NONE] passes this test because its length is 1, but
                // the check below sets hasEvents to 0 and no message is shown. Any other single
                // event shows the message.
                if (SettingsManager.getInstance().getWelcomeMessageState() != WelcomeMessage.State.DISABLED && InvocationManager.getInstance().getCurrentInstabugInvocationEvents() != null && InvocationManager.getInstance().getCurrentInstabugInvocationEvents().length > 0) {
                    core.getClass();
                    InstabugInvocationEvent[] currentInstabugInvocationEvents = InvocationManager.getInstance().getCurrentInstabugInvocationEvents();
                    // A lone NONE event means no invocation event is active
                    if (currentInstabugInvocationEvents == null || (currentInstabugInvocationEvents.length == 1 && currentInstabugInvocationEvents[0] == InstabugInvocationEvent.NONE)) {
                        hasEvents = 0;
                    }
                    if ((hasEvents ^ defaultFlag) != 0) {
                        core.showWelcomeMessage(SettingsManager.getInstance().getWelcomeMessageState());
                        return;
                    }
                    return;
                }
                return;
            case 3:
                // Network, session, plugin and profiler teardown run first. Then the broadcast
                // receiver is unregistered, but only when a context is available. Each disposable
                // is disposed and set to null so a later resume can subscribe again. The state and
                // feature flags are set to DISABLED last, so an exception in an earlier step skips
                // those two lines.
                try {
                    com.instabug.library.networkv2.c_2.h(core.getContext());
                    a0_2.e().o();
                    com.instabug.library.sessionV3.manager.i_2.a.a(new com.instabug.library.model.v3Session.t_2(), false);
                    Context applicationContext = Instabug.getApplicationContext();
                    if (applicationContext != null) {
                        com.instabug.library.q_2.c().g(applicationContext);
                    }
                    com.instabug.library.core.plugin.c_2.j();
                    com.instabug.library.sessionprofiler.e_2.a().d();
                    if (core.getContext() != null) {
                        LocalBroadcastManager.getInstance(core.getContext()).unregisterReceiver(core.broadcastReceiver);
                    }
                    IBGDisposable iBGDisposable = core.coreEventDisposable;
                    if (iBGDisposable != null) {
                        iBGDisposable.dispose();
                        core.coreEventDisposable = null;
                    }
                    Disposable disposable = core.rxEventDisposable;
                    if (disposable != null) {
                        disposable.dispose();
                        core.rxEventDisposable = null;
                    }
                    InstabugSDKLogger.d("IBG-Core", "Stopping Instabug SDK invocation listeners");
                    InvocationManager.getInstance().sleep();
                    com.instabug.library.core.b_2.b();
                    InstabugMediaProjectionIntent.release();
                    ScoreInsightsActionSeven.setInstabugState(InstabugState.DISABLED);
                    core.setFeatureState(Feature.State.DISABLED);
                    return;
                } catch (Exception e) {
                    InstabugSDKLogger.e("IBG-Core", "Something went wrong while Pausing Instabug SDK", e);
                    return;
                }
            default:
                // Resume runs only with an application context. It restarts the same subsystems
                // that pause stops, subscribes the core to events again, and starts the invocation
                // listeners last.
                try {
                    if (Instabug.getApplicationContext() != null) {
                        core.getClass();
                        Context applicationContext = Instabug.getApplicationContext();
                        if (applicationContext != null) {
                            com.instabug.library.q_2.c().g(applicationContext);
                        }
                        com.instabug.library.core.plugin.c_2.b(Instabug.getApplicationContext());
                        com.instabug.library.sessionprofiler.e_2.a().c();
                        core.subscribeToCoreEvents();
                        core.subscribeToZennoNor();
                        com.instabug.library.networkv2.c_2.e(core.getContext());
                        InstabugSDKLogger.d("IBG-Core", "Starting Instabug SDK invocation listeners");
                        InvocationManager.getInstance().listen();
                        return;
                    }
                    return;
                } catch (Exception e2) {
                    InstabugSDKLogger.e("IBG-Core", "Something went wrong while Resuming Instabug SDK", e2);
                    return;
                }
        }
    }
}
