/*
 * Creates ConvertMonthYearToApiFormatUseCase objects, which need no dependencies, from one shared,
 * stateless factory instance.
 */
package com.cymenex.zego.feature.mta.vehicle.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConvertMonthYearToApiFormatUseCase_Factory implements Factory<ConvertMonthYearToApiFormatUseCase> {
  @Override
  public ConvertMonthYearToApiFormatUseCase get() {
    return newInstance();
  }

  public static ConvertMonthYearToApiFormatUseCase_Factory create() {
    // Returns the single holder-owned factory, created on first use of the holder class.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Builds a new use case on every call, so nothing is cached between callers.
   */
  public static ConvertMonthYearToApiFormatUseCase newInstance() {
    return new ConvertMonthYearToApiFormatUseCase();
  }

  private static final class InstanceHolder {
    private static final ConvertMonthYearToApiFormatUseCase_Factory INSTANCE = new ConvertMonthYearToApiFormatUseCase_Factory();
  }
}
