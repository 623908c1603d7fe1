/*
 * Builds NetworkUsageEventFactoryImpl objects for Dagger. The constructor or create() stores two
 * providers, and each get() takes a NetworkUsageReader and a TimeUtils from them and passes both
 * to newInstance.
 */
package networkusage;

import app.network2.NetworkUsageReader;
import com.velrifen.core.utils.TimeUtils;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkUsageEventFactoryImpl_Factory implements Factory<NetworkUsageEventFactoryImpl> {
  /**
   * This field is read again on each get(), never cached here.
   */
  private final Provider<NetworkUsageReader> networkUsageRepositoryProvider;

  private final Provider<TimeUtils> timeUtilsProvider;

  public NetworkUsageEventFactoryImpl_Factory(Provider<NetworkUsageReader> networkUsageRepositoryProvider, Provider<TimeUtils> timeUtilsProvider) {
    this.networkUsageRepositoryProvider = networkUsageRepositoryProvider;
    this.timeUtilsProvider = timeUtilsProvider;
  }

  @Override
  public NetworkUsageEventFactoryImpl get() {
    // Each call builds a new NetworkUsageEventFactoryImpl, because newInstance always uses new,
    // and it asks both providers again.
    return newInstance(networkUsageRepositoryProvider.get(), timeUtilsProvider.get());
  }

  public static NetworkUsageEventFactoryImpl_Factory create(Provider<NetworkUsageReader> networkUsageRepositoryProvider, Provider<TimeUtils> timeUtilsProvider) {
    return new NetworkUsageEventFactoryImpl_Factory(networkUsageRepositoryProvider, timeUtilsProvider);
  }

  /**
   * This path skips the providers, for a caller that already holds both dependencies.
   */
  public static NetworkUsageEventFactoryImpl newInstance(NetworkUsageReader networkUsageRepository, TimeUtils timeUtils) {
    return new NetworkUsageEventFactoryImpl(networkUsageRepository, timeUtils);
  }
}
