/*
 * Builds PoliciesViewModel for Dagger from three providers: the state handler, GetPolicesUseCase
 * and PoliciesAnalyticsHandler. get() pulls one value from each and passes them to newInstance,
 * whose argument order must match the constructor's. create is the static way to build the factory
 * itself.
 */
package com.cymenex.zego.feature.policies.presentation.viewmodel;

import com.cymenex.zego.feature.policies.domain.usecases.GetPolicesUseCase;
import com.cymenex.zego.feature.policies.presentation.analytics.PoliciesAnalyticsHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PoliciesViewModel_Factory implements Factory<PoliciesViewModel> {
  public final Provider<PoliciesStateHandler> stateHandlerProvider;

  public final Provider<GetPolicesUseCase> getPolicesUseCaseProvider;

  /**
   * Third constructor argument; its position in get() and newInstance has to stay in step with the
   * constructor.
   */
  public final Provider<PoliciesAnalyticsHandler> analyticsHandlerProvider;

  public PoliciesViewModel_Factory(Provider<PoliciesStateHandler> stateHandlerProvider,
      Provider<GetPolicesUseCase> getPolicesUseCaseProvider,
      Provider<PoliciesAnalyticsHandler> analyticsHandlerProvider) {
    this.stateHandlerProvider = stateHandlerProvider;
    this.getPolicesUseCaseProvider = getPolicesUseCaseProvider;
    this.analyticsHandlerProvider = analyticsHandlerProvider;
  }

  @Override
  public final PoliciesViewModel get() {
    // Providers are resolved left to right in constructor order, so a failure in any of them
    // surfaces here before the view model exists.
    return newInstance(stateHandlerProvider.get(), getPolicesUseCaseProvider.get(), analyticsHandlerProvider.get());
  }

  public static PoliciesViewModel_Factory create(
      Provider<PoliciesStateHandler> stateHandlerProvider,
      Provider<GetPolicesUseCase> getPolicesUseCaseProvider,
      Provider<PoliciesAnalyticsHandler> analyticsHandlerProvider) {
    return new PoliciesViewModel_Factory(stateHandlerProvider, getPolicesUseCaseProvider, analyticsHandlerProvider);
  }

  /**
   * Called by get(), and usable directly when the dependencies are already built, bypassing the
   * providers.
   */
  public static PoliciesViewModel newInstance(PoliciesStateHandler stateHandler,
      GetPolicesUseCase getPolicesUseCase, PoliciesAnalyticsHandler analyticsHandler) {
    return new PoliciesViewModel(stateHandler, getPolicesUseCase, analyticsHandler);
  }
}
