/*
 * Runs one of two fixed call sequences on a b_2 trace object, chosen by kind.
 */
package trace;

import com.instabug.apm.handler.uitrace.customuitraces.b_2;

public final class UiTraceRunnable implements Runnable {
    // Selects which of the two trace actions run() performs
    public final int kind;
    public final b_2 trace;

    public UiTraceRunnable(b_2 trace, int kind) {
        this.kind = kind;
        this.trace = trace;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        b_2 trace = this.trace;
        // Kind 0 calls f() and then e(), in that order. Any other kind passes the trace itself to
        // b() on its j field and then on its i field.
        switch (kind) {
            case 0:
                trace.f();
                trace.e();
                return;
            default:
                trace.j.b(trace);
                trace.i.b(trace);
                return;
        }
    }
}
