/*
 * Runnable that does one of two diagnostic jobs, chosen by which constructor built it and recorded
 * in kind. Kind 0 checks the NON_FATAL_ERRORS feature state. Unless that state is disabled, it
 * passes the stack element's file name to g_2.a and then hands the throwable, element, message and
 * level to c_2.b. Kind 1 builds an a_2 from the event name and count, wraps it with the manager in
 * an SdkEventAction, and calls e_2.b with the captured trace. The source, trace and level fields
 * are shared slots whose meaning depends on kind.
 */
package app.diagnostics.tasks;

import app.zennonor.SdkEventAction;

import com.instabug.library.Feature;
import com.instabug.library.apichecker.VoidRunnable;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.diagnostics.nonfatals.c_2;
import com.instabug.library.diagnostics.nonfatals.g_2;
import com.instabug.library.diagnostics.sdkEvents.e_2;
import com.instabug.library.diagnostics.sdkEvents.models.a_2;
import com.instabug.library.util.InstabugSDKLogger;

import java.io.Serializable;

public final class DiagnosticsTask implements VoidRunnable {

    /**
     * Holds a StackTraceElement for kind 0 and an e_2 for kind 1, so run casts it by kind.
     */
    public final Object source;
    /**
     * Holds a Throwable for kind 0 and a StackTraceElement array for kind 1; both are
     * Serializable.
     */
    public final Serializable trace;
    public final String eventName;
    /**
     * Holds the level for kind 0 and the repeat count for kind 1.
     */
    public final int level;
    public final int kind;

    public DiagnosticsTask(StackTraceElement stackTraceElement, Throwable throwable, String message, int level) {
        this.kind = 0;
        this.source = stackTraceElement;
        this.trace = throwable;
        this.eventName = message;
        this.level = level;
    }

    public DiagnosticsTask(String actionName, int repeatCount, e_2 manager, StackTraceElement[] currentTrace) {
        this.kind = 1;
        this.eventName = actionName;
        this.level = repeatCount;
        this.source = manager;
        this.trace = currentTrace;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                StackTraceElement stackTraceElement = (StackTraceElement) source;
                Throwable throwable = (Throwable) trace;
                // Only DISABLED skips reporting; any other state goes ahead.
                if (InstabugCore.getFeatureState("NON_FATAL_ERRORS") == Feature.State.DISABLED) {
                    InstabugSDKLogger.d("IBG-Core", "NonFatals reporting is DISABLED");
                } else {
                    // A null element skips only the file-name step, and c_2.b is still called with
                    // the null element.
                    if (stackTraceElement != null) {
                        g_2.a(stackTraceElement.getFileName());
                    }
                    c_2.b(throwable, stackTraceElement, eventName, level);
                }
                return;
            }
            // The constructors set only 0 or 1, so this branch handles kind 1.
            default: {
                e_2 manager = (e_2) source;
                StackTraceElement[] currentTrace = (StackTraceElement[]) trace;
                a_2 eventCount = new a_2(eventName, level);
                SdkEventAction action = new SdkEventAction(manager, eventCount, 0);
                // The label "logEvent()" is passed along with the trace captured when the task was
                // built.
                e_2.b(currentTrace, "logEvent()", eventCount, action);
                return;
            }
        }
    }

}
