/*
 * Produces TripFileRepo instances for Dagger from a Context provider. get() goes through
 * newInstance, so both paths construct the repository the same way.
 */
package app.files3;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TripFileRepo_Factory implements Factory<TripFileRepo> {
  private final Provider<Context> contextProvider;

  public TripFileRepo_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TripFileRepo get() {
    // A new TripFileRepo is made on each call, and the provider's Context is fetched every time
    // rather than stored.
    return newInstance(contextProvider.get());
  }

  public static TripFileRepo_Factory create(Provider<Context> contextProvider) {
    return new TripFileRepo_Factory(contextProvider);
  }

  public static TripFileRepo newInstance(Context context) {
    return new TripFileRepo(context);
  }
}
