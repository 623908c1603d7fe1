/*
 * Supplies Auth0CredentialsProvider objects built from a SecureCredentialsManager, an
 * Auth0CredentialsMigration, a CoroutineContext and a Taqueria. get() reads the four providers in
 * that order and forwards their values to newInstance, which calls the constructor with the same
 * order. The binding is unscoped, so each get() builds a new provider object.
 */
package com.cymenex.zego.auth0;

import com.auth0.android.authentication.storage.SecureCredentialsManager;
import com.cymenex.zego.logging.Taqueria;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * A dependency here is bound under the IoCoroutineContext qualifier, so a plain binding of the
 * same type would not be used for it.
 */
@ScopeMetadata
@QualifierMetadata("com.cymenex.zego.di.IoCoroutineContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Auth0CredentialsProvider_Factory implements Factory<Auth0CredentialsProvider> {
  public final Provider<SecureCredentialsManager> credentialsManagerProvider;

  // Whether this yields a shared migration or a fresh one per call depends on how
  // Auth0CredentialsMigration is bound, and its own factory marks it unscoped.
  public final Provider<Auth0CredentialsMigration> migrationProvider;

  public final Provider<CoroutineContext> coroutineContextProvider;

  public final Provider<Taqueria> taqueriaProvider;

  public Auth0CredentialsProvider_Factory(
      Provider<SecureCredentialsManager> credentialsManagerProvider,
      Provider<Auth0CredentialsMigration> migrationProvider,
      Provider<CoroutineContext> coroutineContextProvider, Provider<Taqueria> taqueriaProvider) {
    this.credentialsManagerProvider = credentialsManagerProvider;
    this.migrationProvider = migrationProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public Auth0CredentialsProvider get() {
    // The four providers are resolved left to right before construction, so a failure in any of
    // them leaves no partly built object.
    return newInstance(credentialsManagerProvider.get(), migrationProvider.get(), coroutineContextProvider.get(), taqueriaProvider.get());
  }

  public static Auth0CredentialsProvider_Factory create(
      Provider<SecureCredentialsManager> credentialsManagerProvider,
      Provider<Auth0CredentialsMigration> migrationProvider,
      Provider<CoroutineContext> coroutineContextProvider, Provider<Taqueria> taqueriaProvider) {
    return new Auth0CredentialsProvider_Factory(credentialsManagerProvider, migrationProvider, coroutineContextProvider, taqueriaProvider);
  }

  // Argument order must match the Auth0CredentialsProvider constructor, and callers holding
  // resolved values can use this without providers.
  public static Auth0CredentialsProvider newInstance(
      SecureCredentialsManager credentialsManager, Auth0CredentialsMigration migration,
      CoroutineContext coroutineContext, Taqueria taqueria) {
    return new Auth0CredentialsProvider(credentialsManager, migration, coroutineContext, taqueria);
  }
}
