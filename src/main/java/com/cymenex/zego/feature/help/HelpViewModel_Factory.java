/*
 * Builds HelpViewModel from five providers: an analytics handler, the state handler, the chat
 * manager, the user provider and a coroutine context. create() wraps the providers once. Each
 * get() then asks every provider, in constructor order, and passes the results to newInstance,
 * which calls the constructor directly. Whether the view model shares a dependency with other
 * objects depends on how that provider was bound, not on this class.
 */
package com.cymenex.zego.feature.help;

import com.cymenex.zego.feature.help.analytics.HelpAnalyticsHandler;
import com.cymenex.zego.infrastructure.session.UserProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * Lists the IoCoroutineContext qualifier as used by one of the injected parameters, so the binding
 * graph must supply a value under that qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.cymenex.zego.di.IoCoroutineContext")
@DaggerGenerated
public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  public final Provider<HelpAnalyticsHandler> analyticsHandlerProvider;

  public final Provider<HelpStateHandler> stateHandlerProvider;

  public final Provider<SalesforceChatManager> salesforceChatManagerProvider;

  public final Provider<UserProvider> userProviderProvider;

  public final Provider<CoroutineContext> coroutineContextProvider;

  public HelpViewModel_Factory(Provider<HelpAnalyticsHandler> analyticsHandlerProvider,
      Provider<HelpStateHandler> stateHandlerProvider,
      Provider<SalesforceChatManager> salesforceChatManagerProvider,
      Provider<UserProvider> userProviderProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.analyticsHandlerProvider = analyticsHandlerProvider;
    this.stateHandlerProvider = stateHandlerProvider;
    this.salesforceChatManagerProvider = salesforceChatManagerProvider;
    this.userProviderProvider = userProviderProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public HelpViewModel get() {
    return newInstance(analyticsHandlerProvider.get(), stateHandlerProvider.get(), salesforceChatManagerProvider.get(), userProviderProvider.get(), coroutineContextProvider.get());
  }

  public static HelpViewModel_Factory create(Provider<HelpAnalyticsHandler> analyticsHandlerProvider,
      Provider<HelpStateHandler> stateHandlerProvider,
      Provider<SalesforceChatManager> salesforceChatManagerProvider,
      Provider<UserProvider> userProviderProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new HelpViewModel_Factory(analyticsHandlerProvider, stateHandlerProvider, salesforceChatManagerProvider, userProviderProvider, coroutineContextProvider);
  }

  /**
   * Static, so callers outside Dagger can build the view model from values they already have. It
   * does no null checks of its own.
   */
  public static HelpViewModel newInstance(HelpAnalyticsHandler analyticsHandler,
      HelpStateHandler stateHandler, SalesforceChatManager salesforceChatManager,
      UserProvider userProvider, CoroutineContext coroutineContext) {
    return new HelpViewModel(analyticsHandler, stateHandler, salesforceChatManager, userProvider, coroutineContext);
  }
}
