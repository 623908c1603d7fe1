/*
 * Lets a Completable feed an Observer: only onComplete or onError pass through. This object serves
 * as the downstream's Disposable and as a fusable queue that never holds an item, so poll, isEmpty
 * and clear have nothing to do.
 */
package app.rx;

import io.reactivex.CompletableObserver;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.BasicQueueDisposable;

public final class CompletableToObservableQueue extends BasicQueueDisposable implements CompletableObserver {
    public final Observer downstream;
    public Disposable upstream;

    public CompletableToObservableQueue(Observer downstream) {
        this.downstream = downstream;
    }

    /**
     * dispose and isDisposed act on upstream, so they rely on onSubscribe having stored it first.
     */
    @Override // io.reactivex.disposables.Disposable
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override // io.reactivex.disposables.Disposable
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override // io.reactivex.CompletableObserver
    public final void onSubscribe(Disposable d) {
        // validate rejects a second subscription, so the downstream receives onSubscribe only
        // once.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override // io.reactivex.CompletableObserver
    public final void onError(Throwable e) {
        this.downstream.onError(e);
    }

    @Override // io.reactivex.CompletableObserver
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override // io.reactivex.internal.fuseable.QueueFuseable
    public final int requestFusion(int mode) {
        // Only asynchronous fusion (bit 2) is granted: a request for ANY (3) returns 2, and a
        // request for SYNC (1) returns 0, meaning no fusion.
        return mode & 2;
    }

    @Override // io.reactivex.internal.fuseable.SimpleQueue
    public final Object poll() {
        return null;
    }

    @Override // io.reactivex.internal.fuseable.SimpleQueue
    public final boolean isEmpty() {
        return true;
    }

    @Override // io.reactivex.internal.fuseable.SimpleQueue
    public final void clear() {
    }
}
