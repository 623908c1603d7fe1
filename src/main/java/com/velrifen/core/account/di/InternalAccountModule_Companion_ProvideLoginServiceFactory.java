/*
 * Supplies LoginService instances for injection by taking a NetworkServiceFactory from its
 * provider and handing it to InternalAccountModule.Companion.provideLoginService. The get method
 * looks up its dependency again on every call. The static provideLoginService lets callers pass a
 * factory directly instead of a provider.
 */
package com.velrifen.core.account.di;

import com.velrifen.core.account.data.service.LoginService;
import com.velrifen.core.network.servicefactory.NetworkServiceFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class InternalAccountModule_Companion_ProvideLoginServiceFactory implements Factory<LoginService> {
  private final Provider<NetworkServiceFactory> networkServiceFactoryProvider;

  public InternalAccountModule_Companion_ProvideLoginServiceFactory(
      Provider<NetworkServiceFactory> networkServiceFactoryProvider) {
    this.networkServiceFactoryProvider = networkServiceFactoryProvider;
  }

  @Override
  public LoginService get() {
    // Each call asks the provider again, so whether the same NetworkServiceFactory is reused
    // depends on that provider's scope, not on this class.
    return provideLoginService(networkServiceFactoryProvider.get());
  }

  public static InternalAccountModule_Companion_ProvideLoginServiceFactory create(
      Provider<NetworkServiceFactory> networkServiceFactoryProvider) {
    return new InternalAccountModule_Companion_ProvideLoginServiceFactory(networkServiceFactoryProvider);
  }

  public static LoginService provideLoginService(NetworkServiceFactory networkServiceFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null LoginService fails here rather than at the place it is injected.
    return Preconditions.checkNotNullFromProvides(InternalAccountModule.Companion.provideLoginService(networkServiceFactory));
  }
}
