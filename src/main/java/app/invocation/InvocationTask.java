/*
 * Runs one call on the invocation manager while holding its monitor: mode 0 calls sleep, and any
 * other mode calls listen.
 */
package app.invocation;

import com.instabug.library.invocation.InvocationManager;

public final class InvocationTask implements Runnable {
    public final int mode;
    public final InvocationManager manager;

    public InvocationTask(InvocationManager manager, int mode) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Locking the manager serializes this call with other code synchronized on the
                // same manager.
                synchronized (manager) {
                    manager.sleep();
                }
                return;
            default:
                synchronized (manager) {
                    manager.listen();
                }
        }
    }
}
