/*
 * Completion observer for a UUID database update: success is ignored, and a failure is logged
 * under the IBG-Core tag.
 */
package app.uuid;

import io.reactivex.observers.DisposableCompletableObserver;

import app.support.ComposeUtils;

public final class UuidUpdateObserver extends DisposableCompletableObserver {
    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
        ComposeUtils.logError(th, new StringBuilder("Error while updating UUID in db"), "IBG-Core");
    }
}
