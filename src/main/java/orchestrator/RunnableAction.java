/*
 * Wraps a Runnable as an orchestrator Action; run calls the wrapped runnable directly on the
 * caller's thread.
 */
package orchestrator;

import com.instabug.library.internal.orchestrator.Action;

public final class RunnableAction implements Action {
    public final Runnable runnable;

    public RunnableAction(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        this.runnable.run();
    }
}
