/*
 * Sets or updates one attribute of a custom trace as a ReturnableRunnable. run_2 calls
 * setAttribute for type 0, and updateAttribute for any other type, on the holder's store a,
 * passing timestamp, key and value, and returns the store's result. Each call holds lock c, the
 * same lock the other trace runnables take around a.
 */
package app.trace;

import com.instabug.library.apichecker.ReturnableRunnable;

final public class TraceAttributeRunnable implements ReturnableRunnable {
    public final int type;
    public final long timestamp;
    public final com.instabug.library.diagnostics.customtraces.b_2 traceHolder;
    public final String key;
    public final String value;

    /**
     * The third argument becomes key and the fourth becomes value, so swapping them writes the
     * value under the wrong name.
     */
    public TraceAttributeRunnable(com.instabug.library.diagnostics.customtraces.b_2 traceHolder, long timestamp, String str, String str2, int type) {
        this.type = type;
        this.traceHolder = traceHolder;
        this.timestamp = timestamp;
        this.key = str;
        this.value = str2;
    }

    @Override
    public final Object run_2() {
        switch(this.type) {
            case 0: {
                com.instabug.library.diagnostics.customtraces.b_2 traceManager = this.traceHolder;
                synchronized (traceManager.c) {
                    return traceManager.a.setAttribute(this.timestamp, this.key, this.value);
                }
            }
            default: {
                com.instabug.library.diagnostics.customtraces.b_2 traceManager = this.traceHolder;
                synchronized (traceManager.c) {
                    return traceManager.a.updateAttribute(this.timestamp, this.key, this.value);
                }
            }
        }
    }
}
