/*
 * Supplies Auth0AuthClient instances to Dagger. get() reads one value from each of the five stored
 * providers and passes them to newInstance, which calls the Auth0AuthClient constructor with the
 * arguments in that same order. create() wraps a set of providers in a factory, and newInstance
 * builds a client from values the caller has already resolved. The type is tagged with Singleton
 * scope, but nothing here caches: each get() call constructs a new client.
 */
package com.cymenex.zego.auth0;

import android.content.SharedPreferences;

import com.auth0.android.authentication.AuthenticationAPIClient;
import com.auth0.android.authentication.storage.SecureCredentialsManager;
import com.cymenex.zego.auth0.config.Auth0Config;
import com.cymenex.zego.logging.Taqueria;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * These annotations are metadata only. One of the dependencies is bound under the ESPreferences
 * qualifier, so an unqualified binding of the same type would not be used for it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cymenex.zego.auth.di.ESPreferences")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Auth0AuthClient_Factory implements Factory<Auth0AuthClient> {
  // Every provider is queried again on each get() call, so the scoping of the binding behind each
  // provider decides whether its value is shared.
  public final Provider<AuthenticationAPIClient> authenticationApiClientProvider;

  public final Provider<SecureCredentialsManager> credentialsManagerProvider;

  public final Provider<Auth0Config> configProvider;

  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<Taqueria> taqueriaProvider;

  public Auth0AuthClient_Factory(
      Provider<AuthenticationAPIClient> authenticationApiClientProvider,
      Provider<SecureCredentialsManager> credentialsManagerProvider,
      Provider<Auth0Config> configProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<Taqueria> taqueriaProvider) {
    this.authenticationApiClientProvider = authenticationApiClientProvider;
    this.credentialsManagerProvider = credentialsManagerProvider;
    this.configProvider = configProvider;
    this.preferencesProvider = preferencesProvider;
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public Auth0AuthClient get() {
    // All five providers are resolved before the constructor runs, so an exception in any one of
    // them aborts the call and no partly built client is created.
    return newInstance(authenticationApiClientProvider.get(), credentialsManagerProvider.get(), configProvider.get(), preferencesProvider.get(), taqueriaProvider.get());
  }

  public static Auth0AuthClient_Factory create(
      Provider<AuthenticationAPIClient> authenticationApiClientProvider,
      Provider<SecureCredentialsManager> credentialsManagerProvider,
      Provider<Auth0Config> configProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<Taqueria> taqueriaProvider) {
    return new Auth0AuthClient_Factory(authenticationApiClientProvider, credentialsManagerProvider, configProvider, preferencesProvider, taqueriaProvider);
  }

  // Lets callers outside Dagger build a client from values they already hold. The argument order
  // has to match the Auth0AuthClient constructor.
  public static Auth0AuthClient newInstance(AuthenticationAPIClient authenticationApiClient,
      SecureCredentialsManager credentialsManager, Auth0Config config,
      SharedPreferences preferences, Taqueria taqueria) {
    return new Auth0AuthClient(authenticationApiClient, credentialsManager, config, preferences, taqueria);
  }
}
