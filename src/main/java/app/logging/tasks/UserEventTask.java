/*
 * When q_2.c().b reports USER_EVENTS as ENABLED, builds a UserEvent with the name, current time
 * and params. The event is appended to logger.a, which is capped at 1000 by dropping the oldest
 * entry first, and the per-name count in logger.b goes up by one. If an application context exists
 * and memory is not low, it then runs a UserEventsUpdateAction through a MemoryGuard, passing the
 * logger, f_2.l() and the negation of f_2.p().
 */
package app.logging.tasks;

import android.content.Context;

import app.userevents.UserEventsUpdateAction;

import com.instabug.library.Feature;
import com.instabug.library.Instabug;
import com.instabug.library.logging.InstabugUserEventLogger;
import com.instabug.library.q_2;
import com.instabug.library.user.UserEvent;
import com.instabug.library.user.UserEventParam;
import com.instabug.library.user.f_2;
import com.instabug.library.util.memory.ActionExecutor;
import com.instabug.library.util.memory.MemoryGuard;
import com.instabug.library.util.memory.MemoryUtils;
import com.instabug.library.util.memory.predicate.MemoryNotLowPredicate;

import java.util.concurrent.ConcurrentHashMap;

public final class UserEventTask implements Runnable {

    public final InstabugUserEventLogger logger;
    public final String eventName;
    public final UserEventParam[] params;

    public UserEventTask(InstabugUserEventLogger logger, String eventName, UserEventParam[] params) {
        this.logger = logger;
        this.eventName = eventName;
        this.params = params;
    }

    @Override
    public void run() {
        // Any state other than ENABLED makes run do nothing at all.
        if (q_2.c().b("USER_EVENTS") == Feature.State.ENABLED) {
            UserEvent userEvent = new UserEvent();
            userEvent.a = eventName;
            userEvent.b = System.currentTimeMillis();

            // params must not be null, since a for-each over a null array throws
            // NullPointerException.
            for (UserEventParam param : params) {
                userEvent.addParam(param);
            }
            // With 1000 entries, index 0 is removed before the add, so the size stays 1000 and the
            // oldest event drops out.
            if (logger.a.size() >= 1000) {
                logger.a.remove(0);
            }
            logger.a.add(userEvent);
            ConcurrentHashMap concurrentHashMap = logger.b;
            // The first event with a name stores 1, and each later one stores the previous count
            // plus one, for example 1 then 2 then 3.
            Integer count = (Integer) concurrentHashMap.get(eventName);
            if (count != null) {
                concurrentHashMap.put(eventName, count + 1);
            } else {
                concurrentHashMap.put(eventName, 1);
            }
            String userKey = f_2.l();
            boolean optedIn = !f_2.p();
            Context context = Instabug.getApplicationContext();
            // When there is no context or memory is low, the update is skipped, but the event
            // stays in logger.a and its count in logger.b.
            if (context != null && !MemoryUtils.isLowMemory(context)) {
                // The executor is built with a MemoryNotLowPredicate, so memory is checked again
                // by MemoryGuard when it runs the action.
                ActionExecutor executor = new MemoryGuard(context)
                        .withPredicate(new MemoryNotLowPredicate());
                executor.b = "updating user events";
                executor.doAction(new UserEventsUpdateAction(logger, userKey, optedIn));
            }
        }
    }

}
