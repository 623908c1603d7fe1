/*
 * Builds SignInViewModel instances for Dagger. It holds providers for the sign-in analytics
 * handler, UserDataStore and TokensProvider. Each get fetches one of each and passes them, in that
 * order, to newInstance, which runs the ViewModel constructor. SignInViewModel_HiltModules maps
 * SignInViewModel under its class-name key so Hilt's ViewModel lookup can reach it.
 */
package com.cymenex.zego.feature.signin;

import com.cymenex.zego.auth.TokensProvider;
import com.cymenex.zego.data.UserDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  public final Provider<SignInAnalyticsHandler> analyticsHandlerProvider;

  public final Provider<UserDataStore> userDataStoreProvider;

  /**
   * Despite its name, this field holds a Provider of TokensProvider, so calling get on it yields
   * the TokensProvider object itself.
   */
  public final Provider<TokensProvider> tokensProvider;

  public SignInViewModel_Factory(Provider<SignInAnalyticsHandler> analyticsHandlerProvider,
      Provider<UserDataStore> userDataStoreProvider, Provider<TokensProvider> tokensProvider) {
    this.analyticsHandlerProvider = analyticsHandlerProvider;
    this.userDataStoreProvider = userDataStoreProvider;
    this.tokensProvider = tokensProvider;
  }

  @Override
  public SignInViewModel get() {
    // Nothing is cached, so every call creates a new ViewModel.
    return newInstance(analyticsHandlerProvider.get(), userDataStoreProvider.get(), tokensProvider.get());
  }

  public static SignInViewModel_Factory create(
      Provider<SignInAnalyticsHandler> analyticsHandlerProvider,
      Provider<UserDataStore> userDataStoreProvider, Provider<TokensProvider> tokensProvider) {
    return new SignInViewModel_Factory(analyticsHandlerProvider, userDataStoreProvider, tokensProvider);
  }

  public static SignInViewModel newInstance(SignInAnalyticsHandler analyticsHandler,
      UserDataStore userDataStore, TokensProvider tokensProvider) {
    return new SignInViewModel(analyticsHandler, userDataStore, tokensProvider);
  }
}
