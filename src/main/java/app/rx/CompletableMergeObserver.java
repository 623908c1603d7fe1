/*
 * Observes one Completable among several that share a CompositeDisposable and reports to one
 * downstream, in one of two ways set by the constructor. In mode 0 the given AtomicBoolean is a
 * once-only gate: the first terminal event to flip it disposes the composite and signals
 * downstream. Later completions are dropped, and later errors go to RxJavaPlugins. In mode 1 the
 * AtomicInteger counts down on each terminal event and errors are gathered in the AtomicThrowable,
 * so downstream is signalled once, when the count reaches zero.
 */
package app.rx;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class CompletableMergeObserver implements CompletableObserver {
    // 0 finishes on the first terminal event, 1 waits for all sources to terminate
    public final int mode;
    public final CompositeDisposable disposables;
    public final CompletableObserver downstream;
    /**
     * Mode 0 keeps this source's own disposable here; mode 1 keeps the AtomicInteger counted down
     * on each terminal event.
     */
    public Object pending;
    /**
     * The AtomicBoolean gate in mode 0, the AtomicThrowable that gathers errors in mode 1.
     */
    public final Serializable state;

    public CompletableMergeObserver(CompletableObserver completableObserver, CompositeDisposable compositeDisposable, AtomicThrowable atomicThrowable, AtomicInteger atomicInteger) {
        this.mode = 1;
        this.downstream = completableObserver;
        this.disposables = compositeDisposable;
        this.state = atomicThrowable;
        this.pending = atomicInteger;
    }

    public CompletableMergeObserver(CompletableObserver completableObserver, CompositeDisposable compositeDisposable, AtomicBoolean atomicBoolean) {
        this.mode = 0;
        this.state = atomicBoolean;
        this.disposables = compositeDisposable;
        this.downstream = completableObserver;
    }

    public final void tryTerminate() {
        // Only the call that takes the count to zero signals downstream, and terminate returns
        // null if no error was gathered. For example, with count 2, an error X and then a
        // completion, the second call reaches 0 and sends onError(X).
        if (((AtomicInteger) this.pending).decrementAndGet() == 0) {
            AtomicThrowable atomicThrowable = (AtomicThrowable) this.state;
            Throwable terminate = ExceptionHelper.terminate(atomicThrowable);
            if (terminate == null) {
                this.downstream.onComplete();
            } else {
                this.downstream.onError(terminate);
            }
        }
    }

    @Override // io.reactivex.CompletableObserver
    public final void onSubscribe(Disposable d) {
        switch (this.mode) {
            case 0:
                this.pending = d;
                this.disposables.add(d);
                return;
            default:
                this.disposables.add(d);
                return;
        }
    }

    @Override // io.reactivex.CompletableObserver
    public final void onError(Throwable e) {
        switch (this.mode) {
            case 0:
                if (((AtomicBoolean) this.state).compareAndSet(false, true)) {
                    // The winner removes its own finished disposable with delete, which does not
                    // dispose it, then disposes every other source still in the composite.
                    this.disposables.delete((Disposable) this.pending);
                    this.disposables.dispose();
                    this.downstream.onError(e);
                    return;
                }
                RxJavaPlugins.onError(e);
                return;
            default:
                // addThrowable returns false once the error holder has been terminated, so a late
                // error goes to RxJavaPlugins instead of downstream.
                if (!ExceptionHelper.addThrowable((AtomicThrowable) this.state, e)) {
                    RxJavaPlugins.onError(e);
                    return;
                } else {
                    tryTerminate();
                    return;
                }
        }
    }

    @Override // io.reactivex.CompletableObserver
    public final void onComplete() {
        switch (this.mode) {
            case 0:
                if (((AtomicBoolean) this.state).compareAndSet(false, true)) {
                    this.disposables.delete((Disposable) this.pending);
                    this.disposables.dispose();
                    this.downstream.onComplete();
                    return;
                }
                return;
            default:
                tryTerminate();
                return;
        }
    }
}
