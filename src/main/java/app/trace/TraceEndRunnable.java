/*
 * Ends a custom trace by calling endTrace on the holder's store a with its start time, end time
 * and discarded flag while holding lock c. It returns what endTrace returns to the
 * ReturnableRunnable caller.
 */
package app.trace;

import com.instabug.library.apichecker.ReturnableRunnable;

final public class TraceEndRunnable implements ReturnableRunnable {
    public final com.instabug.library.diagnostics.customtraces.b_2 traceHolder;
    public final long startTime;
    public final long endTime;
    public final boolean discarded;

    public TraceEndRunnable(com.instabug.library.diagnostics.customtraces.b_2 traceHolder, long startTime, long endTime, boolean discarded) {
        this.traceHolder = traceHolder;
        this.startTime = startTime;
        this.endTime = endTime;
        this.discarded = discarded;
    }

    @Override
    public final Object run_2() {
        com.instabug.library.diagnostics.customtraces.b_2 traceManager = this.traceHolder;
        synchronized (traceManager.c) {
            return traceManager.a.endTrace(this.startTime, this.endTime, this.discarded);
        }
    }
}
