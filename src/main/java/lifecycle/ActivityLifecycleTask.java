/*
 * Replays one activity lifecycle step against the launch state held in screenChangeManager.c, so
 * the work can run whenever this Runnable is executed. run picks a branch from mode and state,
 * closes the previous timing entry in the map i by storing mainEventCollector.a() in its c field,
 * then opens the next entry from c() and a() and clears h.
 */
package lifecycle;

import android.app.Activity;

import com.instabug.apm.lifecycle.g_2;
import com.instabug.apm.model.a_2;
import com.instabug.apm.model.b_2;
import com.instabug.apm.model.f_2;

public final class ActivityLifecycleTask implements Runnable {
    public final Activity activity;
    public final f_2 clock;
    public final g_2 lifecycleMonitor;
    public final int state;
    public final int mode;

    /**
     * The parameter names differ from the fields: screenChangeManager is stored in
     * lifecycleMonitor and mainEventCollector in clock.
     */
    public ActivityLifecycleTask(
            int state,
            g_2 screenChangeManager,
            f_2 mainEventCollector,
            Activity activity,
            int mode) {
        this.mode = mode;
        this.state = state;
        this.lifecycleMonitor = screenChangeManager;
        this.clock = mainEventCollector;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Activity activity = this.activity;
        f_2 mainEventCollector = this.clock;
        g_2 screenChangeManager = this.lifecycleMonitor;
        int state = this.state;
        // Mode 0 records the activity start, any other mode the activity creation.
        switch (mode) {
            case 0:
                int staticValue = g_2.f;
                boolean stateIsOne = state == 1;
                com.instabug.apm.lifecycle.b_2 launchState = screenChangeManager.c;
                launchState.f = stateIsOne;
                // e stays true only while every run of this branch saw a state other than 1; state
                // 1 makes it false, and this branch never sets it true again.
                launchState.e = launchState.e && !stateIsOne;
                if (stateIsOne) {
                    b_2 activityCreationTiming =
                            (b_2) launchState.i.get(a_2.ACTIVITY_CREATION);
                    // With no ACTIVITY_CREATION entry the close is skipped, yet the ACTIVITY_START
                    // entry below is still added.
                    if (activityCreationTiming != null) {
                        activityCreationTiming.c = mainEventCollector.a();
                    }
                    com.instabug.apm.lifecycle.b_2 launchState2 = screenChangeManager.c;
                    launchState2.i.put(
                            a_2.ACTIVITY_START,
                            new b_2(
                                    mainEventCollector.c(),
                                    mainEventCollector.a(),
                                    0L,
                                    activity.getClass().getName(),
                                    4,
                                    null));
                    launchState2.h = null;
                    return;
                }
                // For any state other than 1 this branch ends after setting f to false and leaving
                // e unchanged.
                return;
            default:
                // Only state 0 closes the APP_CREATION entry and opens the ACTIVITY_CREATION
                // entry; every state then falls through to clearing d.
                if (state == 0) {
                    b_2 appCreationTiming =
                            (b_2) screenChangeManager.c.i.get(a_2.APP_CREATION);
                    if (appCreationTiming != null) {
                        appCreationTiming.c = mainEventCollector.a();
                    }
                    com.instabug.apm.lifecycle.b_2 launchState3 = screenChangeManager.c;
                    launchState3.i.put(
                            a_2.ACTIVITY_CREATION,
                            new b_2(
                                    mainEventCollector.c(),
                                    mainEventCollector.a(),
                                    0L,
                                    activity.getClass().getName(),
                                    4,
                                    null));
                    launchState3.h = null;
                }
                screenChangeManager.c.d = false;
                return;
        }
    }
}
