/*
 * Builds the session experiments for the stored timestamp and, when that yields a result, inserts
 * them into the cache held by the session manager; otherwise it only logs that nothing was saved.
 */
package app.experiments;

import com.instabug.library.model.v3Session.j_2;
import com.instabug.library.util.InstabugSDKLogger;

import kotlin.Unit;

public final class SessionExperimentsSaver implements Runnable {
    /**
     * Captured at construction, so run uses that moment even when it executes later.
     */
    public final long timestamp;

    public SessionExperimentsSaver(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override // java.lang.Runnable
    public final void run() {
        long timestamp = this.timestamp;
        com.instabug.library.sessionV3.manager.i_2 sessionManager = com.instabug.library.sessionV3.manager.i_2.a;
        j_2 experiments = com.instabug.library.model.v3Session.i_2.a(j_2.d, timestamp, null, 2, null);
        Unit unit;
        if (experiments == null) {
            unit = null;
        } else {
            ((com.instabug.library.sessionV3.cache.e_2) com.instabug.library.sessionV3.manager.i_2.e.getValue())
                    .insert(experiments);
            unit = Unit.INSTANCE;
        }
        // Nothing was stored when no experiments could be built for the session
        if (unit == null) {
            InstabugSDKLogger.d("IBG-Core",
                    "experiments weren't saved as Experiments seems to be disabled for your Instabug company account. Please contact support for more information.");
        }
    }
}
