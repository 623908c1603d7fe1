/*
 * Creates GetStartedViewModel objects for Dagger from a provider of GetStartedAnalyticsHandler.
 * create only wraps the provider, so nothing is resolved until get runs. get then asks the
 * provider for a handler and passes it to newInstance, which calls the view model constructor.
 */
package com.cymenex.zego.feature.onboarding.presentation.viewmodel;

import com.cymenex.zego.feature.onboarding.analytics.GetStartedAnalyticsHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetStartedViewModel_Factory implements Factory<GetStartedViewModel> {
  public final Provider<GetStartedAnalyticsHandler> getStartedAnalyticsHandlerProvider;

  public GetStartedViewModel_Factory(
      Provider<GetStartedAnalyticsHandler> getStartedAnalyticsHandlerProvider) {
    this.getStartedAnalyticsHandlerProvider = getStartedAnalyticsHandlerProvider;
  }

  @Override
  public GetStartedViewModel get() {
    // Each call yields a new view model; if the provider is GetStartedAnalyticsHandler_Factory,
    // each view model also gets its own handler.
    return newInstance(getStartedAnalyticsHandlerProvider.get());
  }

  public static GetStartedViewModel_Factory create(
      Provider<GetStartedAnalyticsHandler> getStartedAnalyticsHandlerProvider) {
    return new GetStartedViewModel_Factory(getStartedAnalyticsHandlerProvider);
  }

  public static GetStartedViewModel newInstance(
      GetStartedAnalyticsHandler getStartedAnalyticsHandler) {
    return new GetStartedViewModel(getStartedAnalyticsHandler);
  }
}
