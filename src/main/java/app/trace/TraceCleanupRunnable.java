/*
 * Clears stored custom traces while holding the trace holder's lock c: type 0 removes only traces
 * that were never ended, and any other type deletes all of them.
 */
package app.trace;

import kotlin.Unit;

final public class TraceCleanupRunnable implements Runnable {
    public final int type;
    public final com.instabug.library.diagnostics.customtraces.b_2 traceHolder;

    public TraceCleanupRunnable(com.instabug.library.diagnostics.customtraces.b_2 traceHolder, int type) {
        this.type = type;
        this.traceHolder = traceHolder;
    }

    @Override
    final public void run() {
        switch (this.type) {
            case 0: {
                com.instabug.library.diagnostics.customtraces.b_2 traceManager = this.traceHolder;
                // Holding c keeps this cleanup from interleaving with the attribute and end calls,
                // which take the same lock.
                synchronized (traceManager.c) {
                    traceManager.a.removeUnEndedTraces();
                    Unit unit = Unit.INSTANCE;
                }
                break;
            }
            default: {
                com.instabug.library.diagnostics.customtraces.b_2 traceManager = this.traceHolder;
                synchronized (traceManager.c) {
                    traceManager.a.deleteAll();
                    Unit unit2 = Unit.INSTANCE;
                }
                break;
            }
        }
    }
}
