/*
 * Builds GetOnboardingReadinessStateUseCase objects for Dagger from a VelrifenManager provider.
 * The provider is stored by the constructor or by create, get resolves it and passes the result to
 * newInstance, and newInstance calls the use case's constructor.
 */
package com.cymenex.zego.feature.onboarding.presentation.viewmodel;

import com.cymenex.zego.domain.velrifen.VelrifenManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOnboardingReadinessStateUseCase_Factory implements Factory<GetOnboardingReadinessStateUseCase> {
  /**
   * Final and read only inside get, never at construction.
   */
  public final Provider<VelrifenManager> velrifenManagerProvider;

  public GetOnboardingReadinessStateUseCase_Factory(
      Provider<VelrifenManager> velrifenManagerProvider) {
    this.velrifenManagerProvider = velrifenManagerProvider;
  }

  @Override
  public GetOnboardingReadinessStateUseCase get() {
    // The VelrifenManager is taken from its provider per call, so sharing across use cases depends
    // on that provider's binding.
    return newInstance(velrifenManagerProvider.get());
  }

  public static GetOnboardingReadinessStateUseCase_Factory create(
      Provider<VelrifenManager> velrifenManagerProvider) {
    return new GetOnboardingReadinessStateUseCase_Factory(velrifenManagerProvider);
  }

  /**
   * Skips the provider, so a caller already holding a VelrifenManager can build the use case
   * directly.
   */
  public static GetOnboardingReadinessStateUseCase newInstance(VelrifenManager velrifenManager) {
    return new GetOnboardingReadinessStateUseCase(velrifenManager);
  }
}
