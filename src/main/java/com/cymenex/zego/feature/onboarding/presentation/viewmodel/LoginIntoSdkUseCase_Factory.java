/*
 * Joins three providers to LoginIntoSdkUseCase's constructor. The constructor or create stores
 * them in final fields, get draws one value from each and forwards them to newInstance, and
 * newInstance builds the use case directly for callers that already have all three dependencies.
 */
package com.cymenex.zego.feature.onboarding.presentation.viewmodel;

import com.cymenex.zego.analytics.AnalyticsManager;
import com.cymenex.zego.domain.velrifen.VelrifenManager;
import com.cymenex.zego.logging.Taqueria;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory for LoginIntoSdkUseCase. Each get() builds a new use case, resolving
 * VelrifenManager, AnalyticsManager and Taqueria from their providers at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginIntoSdkUseCase_Factory implements Factory<LoginIntoSdkUseCase> {
  public final Provider<VelrifenManager> velrifenManagerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<Taqueria> taqueriaProvider;

  public LoginIntoSdkUseCase_Factory(Provider<VelrifenManager> velrifenManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Taqueria> taqueriaProvider) {
    this.velrifenManagerProvider = velrifenManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public LoginIntoSdkUseCase get() {
    // Java evaluates the arguments left to right, so VelrifenManager is resolved first, then
    // AnalyticsManager, then Taqueria. If one provider throws, the later ones are not asked and no
    // use case is made.
    return newInstance(velrifenManagerProvider.get(), analyticsManagerProvider.get(), taqueriaProvider.get());
  }

  /**
   * Only wraps the providers; none of them is resolved until get.
   */
  public static LoginIntoSdkUseCase_Factory create(Provider<VelrifenManager> velrifenManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Taqueria> taqueriaProvider) {
    return new LoginIntoSdkUseCase_Factory(velrifenManagerProvider, analyticsManagerProvider, taqueriaProvider);
  }

  public static LoginIntoSdkUseCase newInstance(VelrifenManager velrifenManager,
      AnalyticsManager analyticsManager, Taqueria taqueria) {
    return new LoginIntoSdkUseCase(velrifenManager, analyticsManager, taqueria);
  }
}
