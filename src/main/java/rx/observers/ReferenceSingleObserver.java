/*
 * Relays a Single's success or error straight to the downstream SingleObserver. It also stores the
 * Single's Disposable in an AtomicReference supplied by the caller, so the caller can dispose the
 * current inner subscription through that reference. The kind only matters in onSubscribe: kind 1
 * uses setOnce and other kinds use replace. onSuccess and onError forward the same way for every
 * kind.
 */
package rx.observers;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceSingleObserver implements SingleObserver {
   /**
    * Only affects onSubscribe; the two-argument constructor fixes it at 1.
    */
   public final int kind;
   public final SingleObserver downstream;
   public final AtomicReference reference;

   public ReferenceSingleObserver(AtomicReference reference, SingleObserver downstream, int kind) {
      this.kind = kind;
      this.reference = reference;
      this.downstream = downstream;
   }

   public ReferenceSingleObserver(AtomicReference reference, SingleObserver downstream) {
      this.kind = 1;
      this.downstream = downstream;
      this.reference = reference;
   }

   @Override
   public final void onError(Throwable error) {
      int kind = this.kind;
      SingleObserver observer;
      switch(kind) {
      case 0:
         observer = this.downstream;
         observer.onError(error);
         return;
      case 1:
         observer = this.downstream;
         observer.onError(error);
         return;
      default:
         observer = this.downstream;
         observer.onError(error);
      }
   }

   @Override
   public final void onSubscribe(Disposable disposable) {
      int kind = this.kind;
      switch(kind) {
      case 0:
         // replace stores the new Disposable without disposing the previous one; if the reference
         // already holds DISPOSED, the new one is disposed instead.
         DisposableHelper.replace(this.reference, disposable);
         break;
      case 1:
         // setOnce succeeds only on an empty reference; if one is already stored, the new
         // Disposable is disposed and a protocol violation is reported through RxJavaPlugins, so
         // the owner must clear the slot first.
         DisposableHelper.setOnce(this.reference, disposable);
         break;
      default:
         DisposableHelper.replace(this.reference, disposable);
      }

   }

   @Override
   public final void onSuccess(Object value) {
      int kind = this.kind;
      SingleObserver observer;
      switch(kind) {
      case 0:
         observer = this.downstream;
         observer.onSuccess(value);
         return;
      case 1:
         observer = this.downstream;
         observer.onSuccess(value);
         return;
      default:
         observer = this.downstream;
         observer.onSuccess(value);
      }
   }
}
