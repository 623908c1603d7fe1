/*
 * Adapts Auth0Module.provideAuthenticationAPIClient. get() resolves an Auth0Config and lets the
 * module turn it into an AuthenticationAPIClient, and a null result is rejected with a
 * NullPointerException. The empty qualifier annotation records that no dependency is qualified.
 * The Singleton tag is metadata, and the module method is called on every get().
 */
package com.cymenex.zego.auth0.di;

import com.auth0.android.authentication.AuthenticationAPIClient;
import com.cymenex.zego.auth0.config.Auth0Config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Auth0Module_ProvideAuthenticationAPIClientFactory implements Factory<AuthenticationAPIClient> {
  public final Auth0Module module;

  // The config is fetched on every get(), so each call sees whatever Auth0Config this provider
  // returns at that moment.
  public final Provider<Auth0Config> configProvider;

  public Auth0Module_ProvideAuthenticationAPIClientFactory(Auth0Module module,
      Provider<Auth0Config> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public AuthenticationAPIClient get() {
    return provideAuthenticationAPIClient(module, configProvider.get());
  }

  public static Auth0Module_ProvideAuthenticationAPIClientFactory create(Auth0Module module,
      Provider<Auth0Config> configProvider) {
    return new Auth0Module_ProvideAuthenticationAPIClientFactory(module, configProvider);
  }

  public static AuthenticationAPIClient provideAuthenticationAPIClient(Auth0Module instance,
      Auth0Config config) {
    // The module builds the client from the config, and the null check makes a null return fail at
    // injection time instead of later at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationAPIClient(config));
  }
}
