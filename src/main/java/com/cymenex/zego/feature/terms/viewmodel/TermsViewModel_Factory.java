/*
 * Builds TermsViewModel instances for dependency injection from four providers: the terms
 * analytics handler, the user provider, the user data store and the onboarding readiness use case.
 * The constructor and create only store the providers, so nothing is resolved until get runs. get
 * pulls one value from each provider and hands all four to newInstance, which calls the
 * TermsViewModel constructor.
 */
package com.cymenex.zego.feature.terms.viewmodel;

import com.cymenex.zego.data.UserDataStore;
import com.cymenex.zego.feature.onboarding.presentation.viewmodel.GetOnboardingReadinessStateUseCase;
import com.cymenex.zego.feature.terms.analytics.TermsAnalyticsHandler;
import com.cymenex.zego.infrastructure.session.UserProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TermsViewModel_Factory implements Factory<TermsViewModel> {
  public final Provider<TermsAnalyticsHandler> termsAnalyticsHandlerProvider;

  public final Provider<UserProvider> userProviderProvider;

  public final Provider<UserDataStore> userDataStoreProvider;

  public final Provider<GetOnboardingReadinessStateUseCase> onboardingReadinessUseCaseProvider;

  public TermsViewModel_Factory(Provider<TermsAnalyticsHandler> termsAnalyticsHandlerProvider,
      Provider<UserProvider> userProviderProvider, Provider<UserDataStore> userDataStoreProvider,
      Provider<GetOnboardingReadinessStateUseCase> onboardingReadinessUseCaseProvider) {
    this.termsAnalyticsHandlerProvider = termsAnalyticsHandlerProvider;
    this.userProviderProvider = userProviderProvider;
    this.userDataStoreProvider = userDataStoreProvider;
    this.onboardingReadinessUseCaseProvider = onboardingReadinessUseCaseProvider;
  }

  @Override
  public TermsViewModel get() {
    // Each call resolves every provider again and constructs a new view model, so the factory
    // caches nothing; the values are passed in the order of TermsViewModel's constructor
    // parameters.
    return newInstance(termsAnalyticsHandlerProvider.get(), userProviderProvider.get(), userDataStoreProvider.get(), onboardingReadinessUseCaseProvider.get());
  }

  public static TermsViewModel_Factory create(
      Provider<TermsAnalyticsHandler> termsAnalyticsHandlerProvider,
      Provider<UserProvider> userProviderProvider,
      Provider<UserDataStore> userDataStoreProvider,
      Provider<GetOnboardingReadinessStateUseCase> onboardingReadinessUseCaseProvider) {
    return new TermsViewModel_Factory(termsAnalyticsHandlerProvider, userProviderProvider, userDataStoreProvider, onboardingReadinessUseCaseProvider);
  }

  // Static entry point that builds a view model from dependencies already resolved, without going
  // through any provider.
  public static TermsViewModel newInstance(TermsAnalyticsHandler termsAnalyticsHandler,
      UserProvider userProvider, UserDataStore userDataStore,
      GetOnboardingReadinessStateUseCase onboardingReadinessUseCase) {
    return new TermsViewModel(termsAnalyticsHandler, userProvider, userDataStore, onboardingReadinessUseCase);
  }
}
