/*
 * Delivers a user UUID to the callback. Mode 0 calls it at once with null on whichever thread runs
 * this task. Other modes read the UUID on that thread and post a BackgroundTask carrying the
 * callback and value to the main thread.
 */
package app.core;

import com.instabug.library.OnUserUUIDReadyCallback;
import com.instabug.library.util.threading.PoolProvider;

import app.crash.BackgroundTask;

public final class UuidCallbackTask implements Runnable {
    public final int mode;
    public final OnUserUUIDReadyCallback callback;

    public UuidCallbackTask(OnUserUUIDReadyCallback onUserUUIDReadyCallback, int i) {
        this.mode = i;
        this.callback = onUserUUIDReadyCallback;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        OnUserUUIDReadyCallback callback = this.callback;
        switch (mode) {
            case 0:
                callback.onUserUUIDReady(null);
                return;
            default:
                String userUuid = com.instabug.library.user.f_2.k();
                PoolProvider.postMainThreadTask(new BackgroundTask(3, callback, userUuid));
                return;
        }
    }
}
