/*
 * Watches a Completable that uses a resource and releases that resource at most once through the
 * disposer, whether the stream completes, fails or is disposed. The AtomicReference holds the
 * resource until release. In eager mode the resource is released before the terminal signal and
 * disposer failures are folded into that signal. Otherwise the signal goes first and disposer
 * failures go to RxJavaPlugins.
 */
package app.rx;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

public final class CompletableUsingObserver extends AtomicReference implements CompletableObserver, Disposable {
    public final CompletableObserver downstream;
    public final boolean eager;
    public final Consumer disposer;
    public Disposable upstream;

    public CompletableUsingObserver(CompletableObserver downstream, Object resource, Consumer disposer, boolean eager) {
        super(resource);
        this.downstream = downstream;
        this.disposer = disposer;
        this.eager = eager;
    }

    @Override // io.reactivex.disposables.Disposable
    public final void dispose() {
        // After disposal isDisposed reports true through the DISPOSED marker, and the resource is
        // released here unless a terminal event already took it.
        this.upstream.dispose();
        this.upstream = DisposableHelper.DISPOSED;
        disposeResource();
    }

    @Override // io.reactivex.disposables.Disposable
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override // io.reactivex.CompletableObserver
    public final void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override // io.reactivex.CompletableObserver
    public final void onError(Throwable e) {
        // Marking upstream DISPOSED first makes isDisposed true before any downstream callback
        // runs.
        this.upstream = DisposableHelper.DISPOSED;
        if (this.eager) {
            // If getAndSet returns this, the resource was already released, for example by
            // dispose, and nothing is signalled downstream.
            Object resource = getAndSet(this);
            if (resource == this) {
                return;
            }
            try {
                this.disposer.accept(resource);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // A failing disposer joins the source error in one CompositeException.
                e = new CompositeException(e, ex);
            }
        }
        this.downstream.onError(e);
        if (!this.eager) {
            disposeResource();
        }
    }

    @Override // io.reactivex.CompletableObserver
    public final void onComplete() {
        this.upstream = DisposableHelper.DISPOSED;
        if (this.eager) {
            Object resource = getAndSet(this);
            if (resource == this) {
                return;
            }
            try {
                this.disposer.accept(resource);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // In eager mode a disposer failure replaces the completion, so the downstream sees
                // onError instead of onComplete.
                this.downstream.onError(ex);
                return;
            }
        }
        this.downstream.onComplete();
        // The downstream already has its signal here, so a disposer error cannot reach it and goes
        // to RxJavaPlugins.
        if (!this.eager) {
            disposeResource();
        }
    }

    // Releases the resource once; the reference is set to this as a "released" marker
    public final void disposeResource() {
        Object resource = getAndSet(this);
        if (resource != this) {
            try {
                this.disposer.accept(resource);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
        }
    }
}
