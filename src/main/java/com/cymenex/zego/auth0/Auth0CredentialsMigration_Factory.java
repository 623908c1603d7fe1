/*
 * Supplies Auth0CredentialsMigration objects by taking a SecureCredentialsManager and a
 * SharedPreferences from its two providers and passing them, in that order, to the migration's
 * constructor. The empty scope annotation marks the binding as unscoped, so each get() call yields
 * a separate migration object. As with the auth client, one dependency carries the ESPreferences
 * qualifier.
 */
package com.cymenex.zego.auth0;

import android.content.SharedPreferences;

import com.auth0.android.authentication.storage.SecureCredentialsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.cymenex.zego.auth.di.ESPreferences")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Auth0CredentialsMigration_Factory implements Factory<Auth0CredentialsMigration> {
  public final Provider<SecureCredentialsManager> credentialsManagerProvider;

  public final Provider<SharedPreferences> preferencesProvider;

  public Auth0CredentialsMigration_Factory(
      Provider<SecureCredentialsManager> credentialsManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.credentialsManagerProvider = credentialsManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Auth0CredentialsMigration get() {
    // Both providers are read on each call, and no value is kept between calls.
    return newInstance(credentialsManagerProvider.get(), preferencesProvider.get());
  }

  public static Auth0CredentialsMigration_Factory create(
      Provider<SecureCredentialsManager> credentialsManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new Auth0CredentialsMigration_Factory(credentialsManagerProvider, preferencesProvider);
  }

  // Builds a migration directly from values the caller already holds, bypassing the providers.
  public static Auth0CredentialsMigration newInstance(
      SecureCredentialsManager credentialsManager, SharedPreferences preferences) {
    return new Auth0CredentialsMigration(credentialsManager, preferences);
  }
}
