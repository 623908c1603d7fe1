/*
 * Dagger factory for the reauthentication view model, assembling it from five dependencies: a
 * state handler, an auth client, an analytics handler, the use case that checks whether
 * reauthentication is required, and a user provider. create() stores one Provider per dependency;
 * get() resolves all five and passes them to newInstance(), which calls the constructor with them
 * in the same order.
 */
package com.cymenex.zego.feature.reauthentication.presentation.viewmodel;

import com.cymenex.zego.auth.ZegoAuthClient;
import com.cymenex.zego.feature.reauthentication.analytics.ReauthenticationAnalyticsHandler;
import com.cymenex.zego.feature.reauthentication.data.IsReAuthenticationRequiredUseCase;
import com.cymenex.zego.infrastructure.session.UserProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReauthenticationViewModel_Factory implements Factory<ReauthenticationViewModel> {
  /**
   * One Provider field per constructor parameter, declared in the order get() resolves them and
   * the constructor takes them.
   */
  public final Provider<ReauthenticationStateHandler> stateHandlerProvider;

  public final Provider<ZegoAuthClient> authClientProvider;

  public final Provider<ReauthenticationAnalyticsHandler> analyticsHandlerProvider;

  public final Provider<IsReAuthenticationRequiredUseCase> useCaseProvider;

  /**
   * Supplies the fifth constructor argument, the user provider.
   */
  public final Provider<UserProvider> userProviderSource;

  public ReauthenticationViewModel_Factory(Provider<ReauthenticationStateHandler> stateHandlerProvider,
      Provider<ZegoAuthClient> authClientProvider,
      Provider<ReauthenticationAnalyticsHandler> analyticsHandlerProvider,
      Provider<IsReAuthenticationRequiredUseCase> useCaseProvider,
      Provider<UserProvider> userProviderSource) {
    this.stateHandlerProvider = stateHandlerProvider;
    this.authClientProvider = authClientProvider;
    this.analyticsHandlerProvider = analyticsHandlerProvider;
    this.useCaseProvider = useCaseProvider;
    this.userProviderSource = userProviderSource;
  }

  @Override
  public final ReauthenticationViewModel get() {
    // Every call asks each provider again; when the state handler comes from its own factory,
    // which builds a new handler per get(), each view model receives its own handler.
    return newInstance(stateHandlerProvider.get(), authClientProvider.get(), analyticsHandlerProvider.get(), useCaseProvider.get(), userProviderSource.get());
  }

  public static ReauthenticationViewModel_Factory create(
      Provider<ReauthenticationStateHandler> stateHandlerProvider,
      Provider<ZegoAuthClient> authClientProvider,
      Provider<ReauthenticationAnalyticsHandler> analyticsHandlerProvider,
      Provider<IsReAuthenticationRequiredUseCase> useCaseProvider,
      Provider<UserProvider> userProviderSource) {
    return new ReauthenticationViewModel_Factory(stateHandlerProvider, authClientProvider, analyticsHandlerProvider, useCaseProvider, userProviderSource);
  }

  /**
   * Builds the view model directly when all five dependencies are already resolved; the argument
   * order mirrors the constructor.
   */
  public static ReauthenticationViewModel newInstance(ReauthenticationStateHandler stateHandler,
      ZegoAuthClient authClient, ReauthenticationAnalyticsHandler analyticsHandler,
      IsReAuthenticationRequiredUseCase useCase, UserProvider userProviderSource) {
    return new ReauthenticationViewModel(stateHandler, authClient, analyticsHandler, useCase, userProviderSource);
  }
}
