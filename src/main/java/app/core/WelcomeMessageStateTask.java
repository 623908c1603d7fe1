/*
 * Checks the welcome-message state passed to the public setter. A null state is logged as a
 * warning and dropped. Any other state makes the task post a job, built from this object and code
 * 23, to the IO pool through postIOTaskWithCheck, so the work does not run on the calling thread.
 */
package app.core;

import com.google.common.util.concurrent.v0_2;
import com.instabug.library.apichecker.VoidRunnable;
import com.instabug.library.ui.onboarding.WelcomeMessage;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.threading.PoolProvider;

public final class WelcomeMessageStateTask implements VoidRunnable {
    public final WelcomeMessage.State state;

    public WelcomeMessageStateTask(WelcomeMessage.State state) {
        this.state = state;
    }

    @Override
    public final void run() {
        if (this.state == null) {
            InstabugSDKLogger.w("IBG-Core", "welcomeMessageState object passed to Instabug.setWelcomeMessageState() is null");
        } else {
            PoolProvider.postIOTaskWithCheck(new v0_2(this, 23));
        }
    }
}
