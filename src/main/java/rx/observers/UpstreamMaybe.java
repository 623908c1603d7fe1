/*
 * Abstract Maybe base that keeps one upstream MaybeSource, set in the constructor, and returns it
 * unchanged from source().
 */
package rx.observers;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.internal.fuseable.HasUpstreamMaybeSource;

public abstract class UpstreamMaybe extends Maybe implements HasUpstreamMaybeSource {
   public final MaybeSource upstream;

   public UpstreamMaybe(MaybeSource upstream) {
      this.upstream = upstream;
   }

   @Override
   public final MaybeSource<Object> source() {
      return this.upstream;
   }
}
