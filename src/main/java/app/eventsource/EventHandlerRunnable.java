/*
 * Calls onOpen or onClosed on the source's handler and routes any Exception the handler throws to
 * the source's handleError, so no Exception leaves run.
 */
package app.eventsource;

import com.launchdarkly.eventsource.EventHandler;

import app.streaming.EventSourceWrapper;

public final class EventHandlerRunnable implements Runnable {
    // 0 notifies the handler of an opened stream, anything else of a closed one
    public final int variant;
    public final EventSourceWrapper source;

    public EventHandlerRunnable(EventSourceWrapper eventSourceWrapper, int i) {
        this.variant = i;
        this.source = eventSourceWrapper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                // getClass() has no effect here except to throw NullPointerException if source is
                // null.
                this.source.getClass();
                try {
                    ((EventHandler) this.source.handler).onOpen();
                    return;
                } catch (Exception e) {
                    this.source.handleError(e);
                    return;
                }
            default:
                this.source.getClass();
                try {
                    ((EventHandler) this.source.handler).onClosed();
                    return;
                } catch (Exception e2) {
                    this.source.handleError(e2);
                    return;
                }
        }
    }
}
