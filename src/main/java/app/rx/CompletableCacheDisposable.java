/*
 * Gives one CompletableCache subscriber a handle that unsubscribes it at most once. The inherited
 * AtomicBoolean is the disposed flag, and isDisposed reads it. Only the dispose call that flips
 * the flag from false to true passes this object to the cache's d method, so repeated or
 * concurrent calls reach the cache once.
 */
package app.rx;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.completable.CompletableCache;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CompletableCacheDisposable extends AtomicBoolean implements Disposable {
    public final CompletableCache cache;
    public final CompletableObserver downstream;

    public CompletableCacheDisposable(CompletableCache cache, CompletableObserver downstream) {
        this.cache = cache;
        this.downstream = downstream;
    }

    @Override // io.reactivex.disposables.Disposable
    public final void dispose() {
        if (compareAndSet(false, true)) {
            this.cache.d(this);
        }
    }

    @Override // io.reactivex.disposables.Disposable
    public final boolean isDisposed() {
        return get();
    }
}
