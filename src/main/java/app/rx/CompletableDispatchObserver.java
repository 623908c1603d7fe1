/*
 * Turns the terminal signals of one Completable into signals for a downstream, with the behaviour
 * fixed by mode at construction. Every callback switches on mode and casts the two Object fields
 * to the types that mode needs, so the constructor that was used decides how they are read.
 * Exceptions thrown by operator callbacks pass through throwIfFatal, which rethrows fatal errors,
 * and the rest reach the downstream as errors.
 */
package app.rx;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.operators.completable.CompletableDoOnEvent;
import io.reactivex.internal.operators.completable.CompletableOnErrorComplete;
import io.reactivex.internal.operators.completable.CompletableToSingle;

import java.util.concurrent.atomic.AtomicReference;

public final class CompletableDispatchObserver implements CompletableObserver {
    // 0 forwards with a replaceable disposable, 1 runs a doOnEvent callback,
    // 2 filters errors into completion, 3 converts completion into a single value
    public final int mode;
    /**
     * The observer that receives results in modes 0 to 2; in mode 3 it holds the
     * CompletableToSingle parent instead.
     */
    public final Object downstream;
    /**
     * Mode 0: the AtomicReference for the current disposable; modes 1 and 2: the operator whose e
     * field is called; mode 3: the SingleObserver.
     */
    public final Object operator;

    public CompletableDispatchObserver(Object operator, CompletableObserver downstream, int mode) {
        this.mode = mode;
        this.operator = operator;
        this.downstream = downstream;
    }

    /**
     * Sets mode 3 with the parent in downstream and the SingleObserver in operator, the reverse of
     * the field names; the default branches rely on this placement.
     */
    public CompletableDispatchObserver(CompletableToSingle parent, SingleObserver observer) {
        this.mode = 3;
        this.downstream = parent;
        this.operator = observer;
    }

    @Override // io.reactivex.CompletableObserver
    public final void onSubscribe(Disposable d) {
        switch (this.mode) {
            case 0:
                // Mode 0 never calls onSubscribe downstream: replace stores d in the shared
                // reference without disposing the previous value, and disposes d at once if the
                // reference is already DISPOSED.
                DisposableHelper.replace((AtomicReference) this.operator, d);
                return;
            case 1:
                ((CompletableObserver) this.downstream).onSubscribe(d);
                return;
            case 2:
                ((CompletableObserver) this.downstream).onSubscribe(d);
                return;
            default:
                ((SingleObserver) this.operator).onSubscribe(d);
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
                try {
                    ((CompletableDoOnEvent) this.operator).e.accept(e);
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    // A failing callback does not hide the source error: both travel together in
                    // one CompositeException.
                    e = new CompositeException(e, ex);
                }
                ((CompletableObserver) this.downstream).onError(e);
                return;
            case 2:
                boolean test;
                try {
                    // Mode 2 asks e.test whether to swallow this error: true becomes onComplete,
                    // false forwards the error, and a throw sends both exceptions as a
                    // CompositeException.
                    test = ((CompletableOnErrorComplete) this.operator).e.test(e);
                } catch (Throwable ex2) {
                    Exceptions.throwIfFatal(ex2);
                    ((CompletableObserver) this.downstream).onError(new CompositeException(e, ex2));
                    return;
                }
                if (test) {
                    ((CompletableObserver) this.downstream).onComplete();
                    return;
                } else {
                    ((CompletableObserver) this.downstream).onError(e);
                    return;
                }
            default:
                ((SingleObserver) this.operator).onError(e);
                return;
        }
    }

    @Override // io.reactivex.CompletableObserver
    public final void onComplete() {
        Object call;
        switch (this.mode) {
            case 0:
                ((CompletableObserver) this.downstream).onComplete();
                return;
            case 1:
                // Mode 1 calls e.accept with null on completion; if it throws, that exception
                // alone replaces the completion.
                try {
                    ((CompletableDoOnEvent) this.operator).e.accept(null);
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    ((CompletableObserver) this.downstream).onError(ex);
                    return;
                }
                ((CompletableObserver) this.downstream).onComplete();
                return;
            case 2:
                ((CompletableObserver) this.downstream).onComplete();
                return;
            default:
                // Mode 3 takes the result of the parent's e.call when e is non-null, and otherwise
                // the parent's f; a throw from call becomes onError.
                if (((CompletableToSingle) this.downstream).e != null) {
                    try {
                        call = ((CompletableToSingle) this.downstream).e.call();
                    } catch (Throwable ex2) {
                        Exceptions.throwIfFatal(ex2);
                        ((SingleObserver) this.operator).onError(ex2);
                        return;
                    }
                } else {
                    call = ((CompletableToSingle) this.downstream).f;
                }
                // A null value never reaches onSuccess; for example, e null and f null yields a
                // NullPointerException.
                if (call == null) {
                    ((SingleObserver) this.operator).onError(new NullPointerException("The value supplied is null"));
                    return;
                } else {
                    ((SingleObserver) this.operator).onSuccess(call);
                    return;
                }
        }
    }
}
