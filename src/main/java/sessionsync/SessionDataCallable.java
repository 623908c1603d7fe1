/*
 * Wraps one operation on a FeatureSessionDataController for a list of sessions as a Callable. The
 * int kind fixed at construction decides whether call drops the sessions' data or collects it.
 */
package sessionsync;

import com.instabug.library.sessionV3.providers.FeatureSessionDataController;
import com.instabug.library.sessionV3.sync.a0_2;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import org.json.JSONException;

public final class SessionDataCallable implements Callable {
    public final int kind;
    public final FeatureSessionDataController controller;
    public final List sessions;

    public SessionDataCallable(FeatureSessionDataController controller, List list, int i) {
        this.kind = i;
        this.controller = controller;
        this.sessions = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws JSONException {
        int i = this.kind;
        List list = this.sessions;
        FeatureSessionDataController featureSessionDataController = this.controller;
        // Kinds 0 and 1 both drop the sessions' data and return Unit.INSTANCE. Any other kind, for
        // example 2, returns the result of collectSessionsData for the same list.
        switch (i) {
            case 0:
                com.instabug.library.sessionV3.cache.b_2 cacheInstance = com.instabug.library.sessionV3.cache.b_2.a;
                featureSessionDataController.dropSessionData(list);
                return Unit.INSTANCE;
            case 1:
                a0_2 syncInstance = a0_2.a;
                featureSessionDataController.dropSessionData(list);
                return Unit.INSTANCE;
            default:
                a0_2 syncInstance2 = a0_2.a;
                return featureSessionDataController.collectSessionsData(list);
        }
    }
}
