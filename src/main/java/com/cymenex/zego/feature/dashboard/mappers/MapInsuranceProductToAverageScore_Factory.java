/*
 * Produces MapInsuranceProductToAverageScore mappers, which need no dependencies. create() returns
 * a single lazily initialized factory, and every get() constructs a new mapper.
 */
package com.cymenex.zego.feature.dashboard.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapInsuranceProductToAverageScore_Factory implements Factory<MapInsuranceProductToAverageScore> {
  @Override
  public MapInsuranceProductToAverageScore get() {
    return newInstance();
  }

  public static MapInsuranceProductToAverageScore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapInsuranceProductToAverageScore newInstance() {
    return new MapInsuranceProductToAverageScore();
  }

  /**
   * This factory holds no providers, so one shared instance can serve every caller. The JVM
   * initializes this holder once, on first use.
   */
  private static final class InstanceHolder {
    private static final MapInsuranceProductToAverageScore_Factory INSTANCE = new MapInsuranceProductToAverageScore_Factory();
  }
}
