/*
 * Runs one of two steps chosen by kind. Kind 0 does nothing while the foreground is busy.
 * Otherwise it posts a kind-1 copy of itself to the main thread and disposes the owner's j
 * subscription. Kind 1 shows the welcome message through PresentationManager, using a TaskRunnable
 * built with kind 11.
 */
package app.core;

import com.instabug.library.PresentationManager;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.eventbus.eventpublisher.IBGDisposable;
import com.instabug.library.ui.onboarding.WelcomeMessage;
import com.instabug.library.util.threading.PoolProvider;

import app.dispatch5.TaskRunnable;

public final class WelcomeMessageTask implements Runnable {

    public final int kind;
    public final WelcomeMessage.State message;
    public final ScoreInsightsActionSeven owner;

    public WelcomeMessageTask(ScoreInsightsActionSeven owner, WelcomeMessage.State message, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        WelcomeMessage.State welcomeMessage = this.message;
        ScoreInsightsActionSeven core = this.owner;
        switch (kind) {
            case 0:
                core.getClass();
                // While the foreground is busy nothing is posted and owner.j stays active.
                if (InstabugCore.isForegroundBusy()) {
                    return;
                }
                PoolProvider.postMainThreadTask(new WelcomeMessageTask(core, welcomeMessage, 1));
                IBGDisposable iBGDisposable = core.j;
                if (iBGDisposable != null) {
                    iBGDisposable.dispose();
                    // Setting j to null after disposing means a later kind-0 run skips the dispose
                    // instead of repeating it.
                    core.j = null;
                    return;
                }
                return;
            default:
                core.getClass();
                PresentationManager.getInstance().show(new TaskRunnable(welcomeMessage, 11));
                return;
        }
    }
}
