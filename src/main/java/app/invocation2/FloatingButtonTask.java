/*
 * Runs one of two actions on a floating-button invoker, chosen by kind. Kind 0 just calls a(). Any
 * other kind first checks that the SDK state is ENABLED and that a session is running. If both
 * hold, it calls sleep(), clears d and calls listen() on the invoker. Otherwise it posts a new
 * ActionRunnable, built from this task and 1, to the main thread.
 */
package app.invocation2;

import app.dispatch2.ActionRunnable;

import com.instabug.library.InstabugState;
import com.instabug.library.InstabugStateProvider;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.invocation.invoker.FloatingButtonInvoker;
import com.instabug.library.util.threading.PoolProvider;

public final class FloatingButtonTask implements Runnable {

    public final FloatingButtonInvoker mView;
    /**
     * 0 selects the plain a() call; every other value takes the state-checked branch, so only 0 is
     * special.
     */
    public final int kind;

    public FloatingButtonTask(FloatingButtonInvoker view, int kind) {
        this.kind = kind;
        this.mView =view;
    }

    @Override
    public final void run() {
       switch (kind) {
           case 0:
               mView.a();
               break;
           default:
               if (InstabugStateProvider.getInstance().a == InstabugState.ENABLED && InstabugCore.getRunningSession() != null) {
                   FloatingButtonInvoker view = mView;
                   // sleep() runs before d is cleared and listen() is called, so listen() always
                   // starts with d set to null.
                   view.sleep();
                   view.d = null;
                   view.listen();
               } else {
                   // SDK is disabled or no session is running
                   PoolProvider.postMainThreadTask(new ActionRunnable(this, 1));
               }
       }
    }
}
