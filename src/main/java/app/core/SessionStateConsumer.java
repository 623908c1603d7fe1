/*
 * Handles RxJava events with an integer kind chosen at construction, which decides both the
 * handler and the type that target and the event are cast to. Kind 0 reacts to session states on a
 * ScoreInsightsActionSeven. On FINISH it logs the end time and runs shutdown steps. On START it
 * rereads the sync configuration, builds and logs session details, then schedules debounced and IO
 * work. Kind 1 reacts only to FINISH, calling a lazily obtained object if there is one. Any other
 * kind logs the first string of a String array as an error or as debug, depending on a Boolean
 * event.
 */
package app.core;

import android.content.Context;

import com.instabug.library.InstabugState;
import com.instabug.library.model.session.config.SessionsConfig;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.tracking.u_2;
import com.instabug.library.util.DeviceStateProvider;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.threading.PoolProvider;

import app.callbacks.DispatchCallback;
import app.profile.BackgroundTask;

import io.reactivex.functions.Consumer;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class SessionStateConsumer implements Consumer {

    /**
     * kind must match the type stored in target: 0 needs a ScoreInsightsActionSeven, 1 a u_2,
     * anything else a String array, or accept throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public SessionStateConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        Object obj2 = this.target;
        // kind selects which handler this consumer runs
        switch (kind) {
            case 0:
                ScoreInsightsActionSeven core = (ScoreInsightsActionSeven) obj2;
                com.instabug.library.model.session.SessionState sessionState = (com.instabug.library.model.session.SessionState) obj;
                int i = 2;
                core.getClass();
                com.instabug.library.diagnostics.d_2.a(sessionState);
                // Only FINISH and START are acted on; any other state returns right after the
                // diagnostics call.
                if (sessionState.equals(com.instabug.library.model.session.SessionState.FINISH)) {
                    InstabugSDKLogger.logEndSession(System.currentTimeMillis());
                    if (!com.instabug.library.core.plugin.c_2.h()) {
                        PoolProvider.postIOTask(new SdkStateTask(core, 1));
                    }
                    // On FINISH core.b() runs only when the state is DISABLED, while START calls
                    // it every time.
                    if (ScoreInsightsActionSeven.k() == InstabugState.DISABLED) {
                        core.b();
                    }
                    com.instabug.library.core.plugin.c_2.i();
                    return;
                }
                if (sessionState.equals(com.instabug.library.model.session.SessionState.START)) {
                    SessionsConfig sessionsSyncConfigurations = SettingsManager.getInstance().getSessionsSyncConfigurations();
                    // The sync configuration is read again at each session start, so core.f holds
                    // the latest settings.
                    core.f.a = sessionsSyncConfigurations;
                    DispatchCallback callback = new DispatchCallback(core.j());
                    com.instabug.library.model.h_2 details;
                    // The try/finally clears callback.target even if a builder step throws, so the
                    // context is never held past this block.
                    try {
                        com.instabug.library.model.g_2 builder = new com.instabug.library.model.g_2();
                        builder.c = "11.12.0";
                        builder.b = DeviceStateProvider.getOS();
                        // Free memory stays -1 when the weak reference or its context is null, so
                        // details are still built without a context.
                        long freeMemory = -1;
                        WeakReference weakReference = (WeakReference) callback.target;
                        if (weakReference != null) {
                            Context context = (Context) weakReference.get();
                            if (context != null) {
                                freeMemory = DeviceStateProvider.getFreeMemory(context);
                            }
                        }
                        builder.d = freeMemory;
                        String appToken = SettingsManager.getInstance().getAppToken();
                        // A null app token leaves builder.a unset instead of assigning null.
                        if (appToken != null) {
                            builder.a = appToken;
                        }
                        details = builder.a();
                    } finally {
                        // drop the context reference once the details are built
                        callback.target = null;
                    }
                    InstabugSDKLogger.logSessionDetails(details);
                    PreferencesHelper helper = new PreferencesHelper(core, i);
                    core.m.debounce(helper);
                    core.e();
                    core.b();
                    PoolProvider.postIOTask(new androidx.emoji2.text.j_2(13, 0));
                    com.instabug.library.core.plugin.c_2.k();
                    // If core.h is null nothing more runs, and if its context was cleared an error
                    // is logged and the BackgroundTask is not posted.
                    Reference reference = core.h;
                    if (reference != null) {
                        Context context = (Context) reference.get();
                        if (context != null) {
                            PoolProvider.postIOTask(new BackgroundTask(context, 5));
                            return;
                        }
                        InstabugSDKLogger.e("IBG-Core", "Couldn't fetch plan features because Context was null.");
                        return;
                    }
                    return;
                }
                return;
            case 1:
                u_2 localeController = (u_2) obj2;
                // Identity comparison works for enum constants, and every state other than FINISH
                // is ignored.
                if (((com.instabug.library.model.session.SessionState) obj) == com.instabug.library.model.session.SessionState.FINISH) {
                    com.instabug.library.tracking.r_2 factory = (com.instabug.library.tracking.r_2) localeController.a.getValue();
                    // getValue may return null, in which case nothing happens.
                    if (factory != null) {
                        factory.a();
                        return;
                    }
                    return;
                }
                return;
            default:
                String[] taskName = (String[]) obj2;
                Boolean bool = (Boolean) obj;
                // false logs taskName[0] as an error and true logs it as debug, so the array needs
                // at least one element.
                if (!bool.booleanValue()) {
                    InstabugSDKLogger.e("IBG-Core", taskName[0]);
                    return;
                } else {
                    InstabugSDKLogger.d("IBG-Core", taskName[0]);
                    return;
                }
        }
    }
}
