/*
 * Creates RequestMagicLinkStateHandler objects for Dagger from two providers, one for a
 * RequestMagicLinkStateProvider and one for a LoginConfig. get() resolves both on each call, state
 * provider first, and passes them to newInstance in the constructor's order. create() stores the
 * providers without resolving anything.
 */
package com.cymenex.zego.feature.signin.request_link;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class RequestMagicLinkStateHandler_Factory implements Factory<RequestMagicLinkStateHandler> {
  public final Provider<RequestMagicLinkStateProvider> stateProviderProvider;

  public final Provider<LoginConfig> configProvider;

  public RequestMagicLinkStateHandler_Factory(
      Provider<RequestMagicLinkStateProvider> stateProviderProvider,
      Provider<LoginConfig> configProvider) {
    this.stateProviderProvider = stateProviderProvider;
    this.configProvider = configProvider;
  }

  @Override
  public RequestMagicLinkStateHandler get() {
    // Both dependencies are looked up per call; if either provider throws, no handler is built.
    // With an unscoped state provider, each handler gets its own state provider.
    return newInstance(stateProviderProvider.get(), configProvider.get());
  }

  public static RequestMagicLinkStateHandler_Factory create(
      Provider<RequestMagicLinkStateProvider> stateProviderProvider,
      Provider<LoginConfig> configProvider) {
    return new RequestMagicLinkStateHandler_Factory(stateProviderProvider, configProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; argument order follows the
   * handler's constructor.
   */
  public static RequestMagicLinkStateHandler newInstance(
      RequestMagicLinkStateProvider stateProvider, LoginConfig config) {
    return new RequestMagicLinkStateHandler(stateProvider, config);
  }
}
