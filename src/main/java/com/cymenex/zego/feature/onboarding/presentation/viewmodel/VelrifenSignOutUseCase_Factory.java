/*
 * Turns a VelrifenManager provider and an AnalyticsManager provider into VelrifenSignOutUseCase
 * objects. The constructor and create only store the providers, and get resolves both and calls
 * newInstance. newInstance invokes the use case constructor, which also lets callers that already
 * hold both managers skip the providers.
 */
package com.cymenex.zego.feature.onboarding.presentation.viewmodel;

import com.cymenex.zego.analytics.AnalyticsManager;
import com.cymenex.zego.domain.velrifen.VelrifenManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory. Each get() builds a new VelrifenSignOutUseCase from whatever VelrifenManager and
 * AnalyticsManager the providers return.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VelrifenSignOutUseCase_Factory implements Factory<VelrifenSignOutUseCase> {
  /**
   * Consulted first in get; if it throws, the AnalyticsManager provider is never asked and no use
   * case is built.
   */
  public final Provider<VelrifenManager> velrifenManagerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public VelrifenSignOutUseCase_Factory(Provider<VelrifenManager> velrifenManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.velrifenManagerProvider = velrifenManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public VelrifenSignOutUseCase get() {
    // The arguments follow the constructor order, VelrifenManager then AnalyticsManager, and both
    // are resolved on each call.
    return newInstance(velrifenManagerProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Equivalent to the public constructor; neither touches the providers until get runs.
   */
  public static VelrifenSignOutUseCase_Factory create(
      Provider<VelrifenManager> velrifenManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new VelrifenSignOutUseCase_Factory(velrifenManagerProvider, analyticsManagerProvider);
  }

  public static VelrifenSignOutUseCase newInstance(VelrifenManager velrifenManager,
      AnalyticsManager analyticsManager) {
    return new VelrifenSignOutUseCase(velrifenManager, analyticsManager);
  }
}
