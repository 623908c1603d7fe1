/*
 * Creates RequestMagicLinkViewModel objects for Dagger from four providers: a SavedStateHandle, a
 * RequestMagicLinkStateHandler, a RequestMagicLinkAnalyticsHandler and a ZegoAuthClient. create()
 * only stores the providers, and nothing is resolved until get() runs. get() resolves all four in
 * that order on each call and passes them to newInstance, which calls the constructor with the
 * same argument order.
 */
package com.cymenex.zego.feature.signin.request_link;

import androidx.lifecycle.SavedStateHandle;

import com.cymenex.zego.auth.ZegoAuthClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class RequestMagicLinkViewModel_Factory implements Factory<RequestMagicLinkViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<RequestMagicLinkStateHandler> stateHandlerProvider;

  public final Provider<RequestMagicLinkAnalyticsHandler> analyticsHandlerProvider;

  public final Provider<ZegoAuthClient> authClientProvider;

  public RequestMagicLinkViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RequestMagicLinkStateHandler> stateHandlerProvider,
      Provider<RequestMagicLinkAnalyticsHandler> analyticsHandlerProvider,
      Provider<ZegoAuthClient> authClientProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.stateHandlerProvider = stateHandlerProvider;
    this.analyticsHandlerProvider = analyticsHandlerProvider;
    this.authClientProvider = authClientProvider;
  }

  @Override
  public RequestMagicLinkViewModel get() {
    // Each call builds a new model and resolves every dependency again. With unscoped providers,
    // two models never share a state handler or analytics handler, and a failure in any provider
    // stops construction before the model exists.
    return newInstance(savedStateHandleProvider.get(), stateHandlerProvider.get(), analyticsHandlerProvider.get(), authClientProvider.get());
  }

  public static RequestMagicLinkViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RequestMagicLinkStateHandler> stateHandlerProvider,
      Provider<RequestMagicLinkAnalyticsHandler> analyticsHandlerProvider,
      Provider<ZegoAuthClient> authClientProvider) {
    return new RequestMagicLinkViewModel_Factory(savedStateHandleProvider, stateHandlerProvider, analyticsHandlerProvider, authClientProvider);
  }

  /**
   * Static path for callers that already hold all four dependencies, bypassing the providers;
   * argument order must follow the model's constructor.
   */
  public static RequestMagicLinkViewModel newInstance(SavedStateHandle savedStateHandle,
      RequestMagicLinkStateHandler stateHandler,
      RequestMagicLinkAnalyticsHandler analyticsHandler, ZegoAuthClient authClient) {
    return new RequestMagicLinkViewModel(savedStateHandle, stateHandler, analyticsHandler, authClient);
  }
}
