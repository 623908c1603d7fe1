/*
 * Maybe observer whose int kind selects one of several operator behaviors. The object itself is
 * the AtomicReference that holds the main upstream Disposable, and disposing it stores DISPOSED
 * there. Kinds 0 and 1 map a success value to a SingleSource and continue into it. Kind 2 forwards
 * signals to a wrapped observer. Kinds 3 and 4 switch to a fallback source when the main Maybe
 * completes empty. Kinds 5 and 6 keep a helper in upstream, cancel it on the main Maybe's first
 * terminal signal and forward only one terminal signal. The types of downstream and upstream
 * change with kind, so every cast depends on the constructor used.
 */
package rx.observers;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.SequentialDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import reactive.OtherObserver;
import reactive.OtherSubscriber;

import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReference;

public final class SwitchingMaybeObserver extends AtomicReference implements MaybeObserver, Disposable {
   /**
    * Chooses the branch in every callback; values above 6 run the default branches written for
    * kind 6.
    */
   public final int kind;
   /**
    * Kinds 0 and 4 keep a SingleObserver here, kind 2 a SequentialDisposable, and the other kinds
    * a MaybeObserver.
    */
   public final Object downstream;
   /**
    * Kinds 0 and 1 keep the mapping Function here, kind 2 the wrapped MaybeObserver, kind 3 a
    * fallback MaybeSource, kind 4 a fallback SingleSource, kind 5 an OtherObserver and kind 6 an
    * OtherSubscriber.
    */
   public final Object upstream;

   /**
    * Stores both values as given, with no checks; this is needed for kinds whose upstream is a
    * function or a source.
    */
   public SwitchingMaybeObserver(int kind, Object downstream, Object upstream) {
      this.kind = kind;
      this.downstream = downstream;
      this.upstream = upstream;
   }

   public SwitchingMaybeObserver(MaybeObserver observer, int kind) {
      this.kind = kind;
      if (kind != 5) {
         if (kind != 6) {
            // Kind 2 keeps the observer in upstream and a SequentialDisposable in downstream.
            this.upstream = observer;
            this.downstream = new SequentialDisposable();
            return;
         }

         this.downstream = observer;
         this.upstream = new OtherSubscriber(this, 3);
         return;
      }

      this.downstream = observer;
      this.upstream = new OtherObserver(this, 1);
   }

   /**
    * Ends the downstream from outside the main Maybe callbacks. DisposableHelper.dispose returns
    * true only for the caller that first stores DISPOSED, so a completion that arrives after
    * disposal or after another terminal signal is dropped. The helper in upstream is not cancelled
    * here.
    */
   public final void emitComplete() {
      switch(this.kind) {
      case 5:
         if (DisposableHelper.dispose(this)) {
            ((MaybeObserver)this.downstream).onComplete();
            return;
         }
         break;
      default:
         if (DisposableHelper.dispose(this)) {
            ((MaybeObserver)this.downstream).onComplete();
            return;
         }
      }

   }

   /**
    * Uses the same once-only guard as emitComplete, but a late error is handed to
    * RxJavaPlugins.onError instead of being dropped.
    */
   public final void emitError(Throwable error) {
      switch(this.kind) {
      case 5:
         if (DisposableHelper.dispose(this)) {
            ((MaybeObserver)this.downstream).onError(error);
            return;
         }

         RxJavaPlugins.onError(error);
         break;
      default:
         if (DisposableHelper.dispose(this)) {
            ((MaybeObserver)this.downstream).onError(error);
            return;
         }

         RxJavaPlugins.onError(error);
      }

   }

   /**
    * Each kind stores DISPOSED in this reference; kinds 2, 5 and 6 also release the extra resource
    * they hold.
    */
   @Override
   public final void dispose() {
      switch(this.kind) {
      case 0:
         DisposableHelper.dispose(this);
         return;
      case 1:
         DisposableHelper.dispose(this);
         return;
      case 2:
         DisposableHelper.dispose(this);
         // The SequentialDisposable lives outside this reference, so it needs its own dispose
         // call.
         DisposableHelper.dispose((SequentialDisposable)this.downstream);
         return;
      case 3:
         DisposableHelper.dispose(this);
         return;
      case 4:
         DisposableHelper.dispose(this);
         return;
      case 5:
         DisposableHelper.dispose(this);
         DisposableHelper.dispose((OtherObserver)this.upstream);
         return;
      default:
         DisposableHelper.dispose(this);
         // OtherSubscriber holds a Subscription reference, so it is cancelled through
         // SubscriptionHelper rather than disposed.
         SubscriptionHelper.cancel((OtherSubscriber)this.upstream);
      }
   }

   @Override
   public final boolean isDisposed() {
      boolean disposed;
      switch(this.kind) {
      case 0:
         disposed = DisposableHelper.isDisposed((Disposable)this.get());
         break;
      case 1:
         disposed = DisposableHelper.isDisposed((Disposable)this.get());
         break;
      case 2:
         disposed = DisposableHelper.isDisposed((Disposable)this.get());
         break;
      case 3:
         disposed = DisposableHelper.isDisposed((Disposable)this.get());
         break;
      case 4:
         disposed = DisposableHelper.isDisposed((Disposable)this.get());
         break;
      case 5:
         disposed = DisposableHelper.isDisposed((Disposable)this.get());
         break;
      default:
         disposed = DisposableHelper.isDisposed((Disposable)this.get());
      }

      return disposed;
   }

   @Override
   public final void onComplete() {
      switch(this.kind) {
      // An empty Maybe cannot give the Single downstream a value, so completion becomes a
      // NoSuchElementException error.
      case 0:
         ((SingleObserver)this.downstream).onError(new NoSuchElementException());
         return;
      case 1:
         ((MaybeObserver)this.downstream).onComplete();
         return;
      case 2:
         ((MaybeObserver)this.upstream).onComplete();
         return;
      case 3: {
         // Switch to the fallback source unless already disposed.
         Disposable current = (Disposable)this.get();
         // The finished main Disposable is swapped for null only while it is still the stored
         // value. A concurrent dispose stores DISPOSED, which makes the swap fail, so the fallback
         // is never subscribed.
         if (current != DisposableHelper.DISPOSED && this.compareAndSet(current, null)) {
            ((MaybeSource)this.upstream).subscribe(new ReferenceMaybeObserver((MaybeObserver)this.downstream, this, 2));
         }
         return;
      }
      case 4: {
         Disposable current = (Disposable)this.get();
         // The fallback ReferenceSingleObserver is built with kind 1, so it calls setOnce on this
         // reference, and setOnce only succeeds on an empty slot; clearing the slot to null here
         // makes that possible.
         if (current != DisposableHelper.DISPOSED && this.compareAndSet(current, null)) {
            ((SingleSource)this.upstream).subscribe(new ReferenceSingleObserver(this, (SingleObserver)this.downstream));
         }
         return;
      }
      case 5:
         // Cancels the helper first. getAndSet then lets only the first terminal signal reach
         // downstream, whether it comes from here or from emitComplete or emitError.
         DisposableHelper.dispose((OtherObserver)this.upstream);
         if (this.getAndSet(DisposableHelper.DISPOSED) != DisposableHelper.DISPOSED) {
            ((MaybeObserver)this.downstream).onComplete();
         }
         return;
      default:
         // Same guard as kind 5, but the helper is cancelled as a subscription.
         SubscriptionHelper.cancel((OtherSubscriber)this.upstream);
         if (this.getAndSet(DisposableHelper.DISPOSED) != DisposableHelper.DISPOSED) {
            ((MaybeObserver)this.downstream).onComplete();
         }
      }
   }

   @Override
   public final void onError(Throwable error) {
      int kind = this.kind;
      Object upstream = this.upstream;
      Object downstream = this.downstream;
      // Kinds 0 to 4 forward the error directly with no once-only guard; kinds 5 and 6 forward it
      // only if they are first to store DISPOSED.
      switch(kind) {
      case 0:
         ((SingleObserver)downstream).onError(error);
         return;
      case 1:
         ((MaybeObserver)downstream).onError(error);
         return;
      case 2:
         ((MaybeObserver)upstream).onError(error);
         return;
      case 3:
         ((MaybeObserver)downstream).onError(error);
         return;
      case 4:
         ((SingleObserver)downstream).onError(error);
         return;
      case 5:
         DisposableHelper.dispose((OtherObserver)upstream);
         if (this.getAndSet(DisposableHelper.DISPOSED) != DisposableHelper.DISPOSED) {
            ((MaybeObserver)downstream).onError(error);
            return;
         }
         break;
      default:
         SubscriptionHelper.cancel((OtherSubscriber)upstream);
         if (this.getAndSet(DisposableHelper.DISPOSED) != DisposableHelper.DISPOSED) {
            ((MaybeObserver)downstream).onError(error);
            return;
         }
      }

      // Reached only by kinds 5 and 6 when an earlier terminal signal already won, so the error is
      // reported globally rather than lost.
      RxJavaPlugins.onError(error);
   }

   @Override
   public final void onSubscribe(Disposable disposable) {
      switch(this.kind) {
      case 0:
         // On success the downstream receives this object as its Disposable, so disposing the
         // downstream disposes the main upstream; a second onSubscribe fails setOnce and is not
         // forwarded.
         if (DisposableHelper.setOnce(this, disposable)) {
            ((SingleObserver)this.downstream).onSubscribe(this);
            return;
         }
         break;
      case 1:
         if (DisposableHelper.setOnce(this, disposable)) {
            ((MaybeObserver)this.downstream).onSubscribe(this);
            return;
         }
         break;
      case 2:
         // Kind 2 keeps the Disposable without notifying the wrapped observer of onSubscribe.
         DisposableHelper.setOnce(this, disposable);
         break;
      case 3:
         if (DisposableHelper.setOnce(this, disposable)) {
            ((MaybeObserver)this.downstream).onSubscribe(this);
         }
         break;
      case 4:
         if (DisposableHelper.setOnce(this, disposable)) {
            ((SingleObserver)this.downstream).onSubscribe(this);
         }
         break;
      case 5:
         // Kinds 5 and 6 also store the Disposable silently and forward nothing downstream.
         DisposableHelper.setOnce(this, disposable);
         break;
      default:
         DisposableHelper.setOnce(this, disposable);
      }

   }

   @Override
   public final void onSuccess(Object value) {
      switch(this.kind) {
      case 0: {
         SingleSource source;
         try {
            // A mapper exception, or a null result that makes requireNonNull throw a
            // NullPointerException with this message, goes to onError instead of escaping.
            source = (SingleSource)ObjectHelper.requireNonNull(((Function)this.upstream).apply(value), "The mapper returned a null SingleSource");
         } catch (Throwable error) {
            // throwIfFatal rethrows JVM-fatal errors such as VirtualMachineError; anything else is
            // routed to onError, which for kind 0 reaches the Single downstream.
            Exceptions.throwIfFatal(error);
            onError(error);
            return;
         }

         // Skips the inner Single if the downstream disposed while the mapper ran.
         if (!this.isDisposed()) {
            // The inner observer uses replace on this reference, putting the inner Disposable in
            // place of the finished main one so that a later dispose() cancels the inner Single;
            // setOnce would fail because the slot is already filled.
            source.subscribe(new ReferenceSingleObserver(this, (SingleObserver)this.downstream, 0));
         }
         break;
      }
      case 1: {
         SingleSource source;
         try {
            source = (SingleSource)ObjectHelper.requireNonNull(((Function)this.upstream).apply(value), "The mapper returned a null SingleSource");
         } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            onError(error);
            return;
         }

         // The inner Single's result reaches the Maybe downstream through a SingleToMaybeObserver
         // built with kind 0 and this object.
         source.subscribe(new SingleToMaybeObserver(0, this, (MaybeObserver)this.downstream));
         break;
      }
      case 2:
         ((MaybeObserver)this.upstream).onSuccess(value);
         break;
      case 3:
         ((MaybeObserver)this.downstream).onSuccess(value);
         break;
      case 4:
         ((SingleObserver)this.downstream).onSuccess(value);
         break;
      case 5:
         // Cancels the helper, then forwards the value only if no other terminal signal has stored
         // DISPOSED first; a success that loses this race is dropped.
         DisposableHelper.dispose((OtherObserver)this.upstream);
         if (this.getAndSet(DisposableHelper.DISPOSED) != DisposableHelper.DISPOSED) {
            ((MaybeObserver)this.downstream).onSuccess(value);
         }
         break;
      default:
         SubscriptionHelper.cancel((OtherSubscriber)this.upstream);
         if (this.getAndSet(DisposableHelper.DISPOSED) != DisposableHelper.DISPOSED) {
            ((MaybeObserver)this.downstream).onSuccess(value);
         }
      }

   }
}
