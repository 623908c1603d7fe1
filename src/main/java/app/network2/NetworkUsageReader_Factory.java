/*
 * Builds NetworkUsageReader instances for Dagger. The factory keeps only a Context provider, and
 * each get() passes that provider's current Context to newInstance, which constructs a new reader.
 */
package app.network2;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkUsageReader_Factory implements Factory<NetworkUsageReader> {
  private final Provider<Context> contextProvider;

  public NetworkUsageReader_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkUsageReader get() {
    // No reader is cached, so every get() returns a separate NetworkUsageReader, even when the
    // provider returns the same Context.
    return newInstance(contextProvider.get());
  }

  public static NetworkUsageReader_Factory create(Provider<Context> contextProvider) {
    return new NetworkUsageReader_Factory(contextProvider);
  }

  public static NetworkUsageReader newInstance(Context context) {
    return new NetworkUsageReader(context);
  }
}
