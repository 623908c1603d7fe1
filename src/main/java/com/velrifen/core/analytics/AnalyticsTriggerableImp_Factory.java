/*
 * Builds AnalyticsTriggerableImpl objects for Dagger from a TimeUtils and an AbstractLogEventTree
 * that arrive through two providers. The component gets the factory through create. Each get call
 * then pulls values from both providers and passes them to newInstance, so every call constructs a
 * new object and nothing is cached here.
 */
package com.velrifen.core.analytics;

import com.velrifen.core.logger.AbstractLogEventTree;
import com.velrifen.core.utils.TimeUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsTriggerableImp_Factory implements Factory<AnalyticsTriggerableImpl> {
  private final Provider<TimeUtils> timeUtilsProvider;

  private final Provider<AbstractLogEventTree> logEventTreeProvider;

  public AnalyticsTriggerableImp_Factory(Provider<TimeUtils> timeUtilsProvider,
      Provider<AbstractLogEventTree> logEventTreeProvider) {
    this.timeUtilsProvider = timeUtilsProvider;
    this.logEventTreeProvider = logEventTreeProvider;
  }

  @Override
  public AnalyticsTriggerableImpl get() {
    // Time utilities are requested before the log tree, which matches the order of the
    // constructor's parameters.
    return newInstance(timeUtilsProvider.get(), logEventTreeProvider.get());
  }

  public static AnalyticsTriggerableImp_Factory create(Provider<TimeUtils> timeUtilsProvider,
      Provider<AbstractLogEventTree> logEventTreeProvider) {
    return new AnalyticsTriggerableImp_Factory(timeUtilsProvider, logEventTreeProvider);
  }

  public static AnalyticsTriggerableImpl newInstance(TimeUtils timeUtils,
      AbstractLogEventTree logEventTree) {
    return new AnalyticsTriggerableImpl(timeUtils, logEventTree);
  }
}
