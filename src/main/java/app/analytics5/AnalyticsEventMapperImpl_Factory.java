package app.analytics5;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds a new AnalyticsEventMapperImpl on every get(); it has no dependencies, so one shared
 * factory serves every caller.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsEventMapperImpl_Factory implements Factory<AnalyticsEventMapperImpl> {
  @Override
  public AnalyticsEventMapperImpl get() {
    return newInstance();
  }

  public static AnalyticsEventMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsEventMapperImpl newInstance() {
    return new AnalyticsEventMapperImpl();
  }

  private static final class InstanceHolder {
    private static final AnalyticsEventMapperImpl_Factory INSTANCE = new AnalyticsEventMapperImpl_Factory();
  }
}
