/*
 * Dagger factory for AnalyticsEventFactoryImpl. It holds a TimeUtils provider and a MemoryUtils
 * provider, and each get() reads one value from each provider and passes both to the constructor,
 * so every call yields a new instance.
 */
package analytics;

import com.velrifen.core.utils.TimeUtils;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsEventFactoryImpl_Factory implements Factory<AnalyticsEventFactoryImpl> {
  private final Provider<TimeUtils> timeUtilsProvider;

  private final Provider<MemoryUtils> memoryUtilsProvider;

  public AnalyticsEventFactoryImpl_Factory(Provider<TimeUtils> timeUtilsProvider, Provider<MemoryUtils> memoryUtilsProvider) {
    this.timeUtilsProvider = timeUtilsProvider;
    this.memoryUtilsProvider = memoryUtilsProvider;
  }

  @Override
  public AnalyticsEventFactoryImpl get() {
    // The providers are read in constructor order: time first, then memory.
    return newInstance(timeUtilsProvider.get(), memoryUtilsProvider.get());
  }

  public static AnalyticsEventFactoryImpl_Factory create(Provider<TimeUtils> timeUtilsProvider, Provider<MemoryUtils> memoryUtilsProvider) {
    return new AnalyticsEventFactoryImpl_Factory(timeUtilsProvider, memoryUtilsProvider);
  }

  /**
   * Builds the instance from values the caller already holds, with no providers involved.
   */
  public static AnalyticsEventFactoryImpl newInstance(TimeUtils timeUtils, MemoryUtils memoryUtils) {
    return new AnalyticsEventFactoryImpl(timeUtils, memoryUtils);
  }
}
