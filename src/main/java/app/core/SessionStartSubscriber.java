/*
 * Listens to the SDK core event bus in one of two ways, chosen by mode. Both use the core object
 * and welcome-message state captured at construction. Mode 0 waits for a session-start event,
 * shows the welcome message through the presentation manager, and then ends the core's welcome
 * subscription. Other modes wait for a ForegroundAvailable event and schedule a follow-up task one
 * second later.
 */
package app.core;

import com.instabug.library.PresentationManager;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent;
import com.instabug.library.core.eventbus.eventpublisher.IBGDisposable;
import com.instabug.library.core.eventbus.eventpublisher.Subscriber;
import com.instabug.library.ui.onboarding.WelcomeMessage;
import com.instabug.library.util.threading.PoolProvider;

import app.dispatch5.TaskRunnable;

public final class SessionStartSubscriber implements Subscriber {
    public final ScoreInsightsActionSeven core;
    public final int mode;
    public final WelcomeMessage.State state;

    public SessionStartSubscriber(ScoreInsightsActionSeven scoreInsightsActionSeven, WelcomeMessage.State state, int i) {
        this.mode = i;
        this.core = scoreInsightsActionSeven;
        this.state = state;
    }

    @Override
    public final void onNewEvent(Object obj) {
        int i = this.mode;
        WelcomeMessage.State state = this.state;
        ScoreInsightsActionSeven core = this.core;
        switch (i) {
            case 0:
                IBGSdkCoreEvent iBGSdkCoreEvent = (IBGSdkCoreEvent) obj;
                core.getClass();
                // Any event that is not SessionStarted, or that arrives while the foreground is
                // busy, is ignored. The subscription stays active, so a later session start can
                // still trigger the message.
                if (iBGSdkCoreEvent.getType().equals("session") && (iBGSdkCoreEvent instanceof IBGSdkCoreEvent.Session.SessionStarted) && !InstabugCore.isForegroundBusy()) {
                    PresentationManager.getInstance().show(new TaskRunnable(state, 11));
                    // Disposing and clearing the subscription after showing makes the message show
                    // once per subscription. The null check covers a subscription that was already
                    // cleared.
                    IBGDisposable iBGDisposable = core.welcomeMessageDisposable;
                    if (iBGDisposable != null) {
                        iBGDisposable.dispose();
                        core.welcomeMessageDisposable = null;
                        return;
                    }
                    return;
                }
                return;
            default:
                IBGSdkCoreEvent iBGSdkCoreEvent2 = (IBGSdkCoreEvent) obj;
                core.getClass();
                if (iBGSdkCoreEvent2 instanceof IBGSdkCoreEvent.ForegroundAvailable) {
                    // Waits 1000 ms. Nothing is disposed here, so every ForegroundAvailable event
                    // schedules another task.
                    PoolProvider.postDelayedTask(new ScoreInsightsActionFive(core, state, 0), 1000L);
                    return;
                }
                return;
        }
    }
}
