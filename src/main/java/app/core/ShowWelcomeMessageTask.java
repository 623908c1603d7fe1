/*
 * Shows a welcome message for the given state. A null state is rejected with a warning. Otherwise
 * the message is shown only when the foreground is not busy and the SDK instance exists.
 */
package app.core;

import com.instabug.library.Instabug;
import com.instabug.library.apichecker.VoidRunnable;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.ui.onboarding.WelcomeMessage;
import com.instabug.library.util.InstabugSDKLogger;

public final class ShowWelcomeMessageTask implements VoidRunnable {
    public final WelcomeMessage.State state;

    public ShowWelcomeMessageTask(WelcomeMessage.State state) {
        this.state = state;
    }

    @Override
    public final void run() {
        WelcomeMessage.State state = this.state;
        if (state == null) {
            InstabugSDKLogger.w("IBG-Core", "welcomeMessageState object passed to Instabug.showWelcomeMessage() is null");
            return;
        }
        if (!InstabugCore.isForegroundBusy() && Instabug.a() != null) {
            Instabug.a().a.showWelcomeMessage(state);
        }
        // This is logged for any non-null state, even when the message was skipped.
        InstabugSDKLogger.i("IBG-Core", "showWelcomeMessage: " + state.name());
    }
}
