/*
 * Runs a Completable and, once it completes, subscribes to a second source of the kind chosen by
 * mode, sending that source's result to the downstream. The object is itself the AtomicReference
 * holding the current upstream disposable. It is also the only Disposable the downstream receives,
 * so disposing it cancels whichever stage is running. An error from the Completable is forwarded
 * at once, and the second source is then never subscribed.
 */
package app.rx;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.ResumeSingleObserver;

import java.util.concurrent.atomic.AtomicReference;

import app.rx.observers.MaybeDispatchObserver;

public final class CompletableToSourceObserver extends AtomicReference implements CompletableObserver, Disposable {
    // 0 continues with a Completable, 1 with a Maybe, anything else with a Single
    public final int mode;
    /**
     * A CompletableObserver, MaybeObserver or SingleObserver, matching mode.
     */
    public final Object downstream;
    /**
     * The source subscribed after completion, of the same kind as downstream.
     */
    public final Object source;

    public CompletableToSourceObserver(int mode, Object downstream, Object source) {
        this.mode = mode;
        this.downstream = downstream;
        this.source = source;
    }

    @Override // io.reactivex.disposables.Disposable
    public final void dispose() {
        // All three branches do the same thing: mark the shared reference DISPOSED and dispose
        // what it held.
        switch (this.mode) {
            case 0:
                DisposableHelper.dispose(this);
                return;
            case 1:
                DisposableHelper.dispose(this);
                return;
            default:
                DisposableHelper.dispose(this);
                return;
        }
    }

    @Override // io.reactivex.disposables.Disposable
    public final boolean isDisposed() {
        switch (this.mode) {
            case 0:
                return DisposableHelper.isDisposed((Disposable) get());
            case 1:
                return DisposableHelper.isDisposed((Disposable) get());
            default:
                return DisposableHelper.isDisposed((Disposable) get());
        }
    }

    @Override // io.reactivex.CompletableObserver
    public final void onSubscribe(Disposable d) {
        switch (this.mode) {
            case 0:
                // setOnce stores the first-stage disposable only if the reference is empty;
                // otherwise d is disposed and downstream is not notified again.
                if (DisposableHelper.setOnce(this, d)) {
                    ((CompletableObserver) this.downstream).onSubscribe(this);
                    return;
                }
                return;
            case 1:
                if (DisposableHelper.setOnce(this, d)) {
                    ((MaybeObserver) this.downstream).onSubscribe(this);
                    return;
                }
                return;
            default:
                if (DisposableHelper.setOnce(this, d)) {
                    ((SingleObserver) this.downstream).onSubscribe(this);
                    return;
                }
                return;
        }
    }

    @Override // io.reactivex.CompletableObserver
    public final void onError(Throwable e) {
        switch (this.mode) {
            case 0:
                ((CompletableObserver) this.downstream).onError(e);
                return;
            case 1:
                ((MaybeObserver) this.downstream).onError(e);
                return;
            default:
                ((SingleObserver) this.downstream).onError(e);
                return;
        }
    }

    @Override // io.reactivex.CompletableObserver
    public final void onComplete() {
        switch (this.mode) {
            case 0:
                ((CompletableSource) this.source).subscribe(new CompletableDispatchObserver(this, (CompletableObserver) this.downstream, 0));
                return;
            case 1:
                ((MaybeSource) this.source).subscribe(new MaybeDispatchObserver(0, (MaybeObserver) this.downstream, this));
                return;
            default:
                ((SingleSource) this.source).subscribe(new ResumeSingleObserver(this, (SingleObserver) this.downstream));
                return;
        }
    }
}
