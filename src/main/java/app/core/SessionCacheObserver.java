/*
 * Reacts to the end of a session caching operation. On success it clears the first-session flag in
 * the shared settings, and on failure it only logs the error.
 */
package app.core;

import com.instabug.library.a0_2;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.InstabugSDKLogger;

import io.reactivex.observers.DisposableCompletableObserver;

public final class SessionCacheObserver extends DisposableCompletableObserver {
    public final a0_2 session;

    public SessionCacheObserver(a0_2 session) {
        super();
        this.session = session;
    }

    @Override
    public final void onComplete() {
        // getClass() throws NullPointerException when the session is null, so the flag is then
        // left unchanged.
        session.getClass();
        SettingsManager.getInstance().setIsFirstSession(false);
    }

    @Override
    public final void onError(Throwable throwable) {
        InstabugSDKLogger.e("IBG-Core", "Error while caching session", throwable);
    }
}
