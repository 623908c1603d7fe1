/*
 * Creates OnboardingViewModel objects from an OnboardingAnalyticsHandler provider and an
 * AppInitialisation provider. Both providers are stored when the factory is made. Every get
 * resolves them in that order and passes them to newInstance, which calls the view model
 * constructor, so each call yields a new view model.
 */
package com.cymenex.zego.feature.onboarding.presentation.viewmodel;

import com.cymenex.zego.base.AppInitialisation;
import com.cymenex.zego.feature.onboarding.analytics.OnboardingAnalyticsHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  public final Provider<OnboardingAnalyticsHandler> onboardingAnalyticsHandlerProvider;

  /**
   * Resolved on each get, so whether view models share one AppInitialisation depends on this
   * provider's binding.
   */
  public final Provider<AppInitialisation> appInitialisationProvider;

  public OnboardingViewModel_Factory(
      Provider<OnboardingAnalyticsHandler> onboardingAnalyticsHandlerProvider,
      Provider<AppInitialisation> appInitialisationProvider) {
    this.onboardingAnalyticsHandlerProvider = onboardingAnalyticsHandlerProvider;
    this.appInitialisationProvider = appInitialisationProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // If the handler provider is OnboardingAnalyticsHandler_Factory, every view model also
    // receives its own new handler.
    return newInstance(onboardingAnalyticsHandlerProvider.get(), appInitialisationProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<OnboardingAnalyticsHandler> onboardingAnalyticsHandlerProvider,
      Provider<AppInitialisation> appInitialisationProvider) {
    return new OnboardingViewModel_Factory(onboardingAnalyticsHandlerProvider, appInitialisationProvider);
  }

  public static OnboardingViewModel newInstance(
      OnboardingAnalyticsHandler onboardingAnalyticsHandler, AppInitialisation appInitialisation) {
    return new OnboardingViewModel(onboardingAnalyticsHandler, appInitialisation);
  }
}
