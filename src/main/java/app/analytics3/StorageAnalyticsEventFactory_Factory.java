/*
 * Dagger factory for StorageAnalyticsEventFactory. It keeps a TimeUtils provider and reads it on
 * each get(), passing the value to the constructor, so every call yields a new instance.
 */
package app.analytics3;

import com.velrifen.core.utils.TimeUtils;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StorageAnalyticsEventFactory_Factory implements Factory<StorageAnalyticsEventFactory> {
  private final Provider<TimeUtils> timeUtilsProvider;

  public StorageAnalyticsEventFactory_Factory(Provider<TimeUtils> timeUtilsProvider) {
    this.timeUtilsProvider = timeUtilsProvider;
  }

  @Override
  public StorageAnalyticsEventFactory get() {
    // The provider is read anew for each instance built.
    return newInstance(timeUtilsProvider.get());
  }

  public static StorageAnalyticsEventFactory_Factory create(Provider<TimeUtils> timeUtilsProvider) {
    return new StorageAnalyticsEventFactory_Factory(timeUtilsProvider);
  }

  public static StorageAnalyticsEventFactory newInstance(TimeUtils timeUtils) {
    return new StorageAnalyticsEventFactory(timeUtils);
  }
}
