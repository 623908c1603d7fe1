/*
 * Produces the SecureCredentialsManager that the client, migration and provider factories in this
 * package take as a dependency. get() resolves an application Context, a SharedPreferencesStorage
 * and an AuthenticationAPIClient and passes them to a static helper. Unlike the other module
 * factories, the helper does not call a method on Auth0Module. It calls the
 * SecureCredentialsManager constructor directly and then applies the Dagger null check.
 */
package com.cymenex.zego.auth0.di;

import android.content.Context;

import com.auth0.android.authentication.AuthenticationAPIClient;
import com.auth0.android.authentication.storage.SecureCredentialsManager;
import com.auth0.android.authentication.storage.SharedPreferencesStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Auth0Module_ProvidesAuth0CredentialsManagerFactory implements Factory<SecureCredentialsManager> {
  public final Auth0Module module;

  public final Provider<Context> contextProvider;

  // The storage comes from whichever SharedPreferencesStorage binding is in the graph, such as the
  // one Auth0Module_ProvidesAuth0SharedPreferencesFactory builds from the application Context.
  public final Provider<SharedPreferencesStorage> storageProvider;

  public final Provider<AuthenticationAPIClient> clientProvider;

  public Auth0Module_ProvidesAuth0CredentialsManagerFactory(Auth0Module module,
      Provider<Context> contextProvider, Provider<SharedPreferencesStorage> storageProvider,
      Provider<AuthenticationAPIClient> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public SecureCredentialsManager get() {
    // The providers are read in the order context, storage, client, but the constructor takes
    // context, client, storage. The helper does the reordering.
    return providesAuth0CredentialsManager(module, contextProvider.get(), storageProvider.get(), clientProvider.get());
  }

  public static Auth0Module_ProvidesAuth0CredentialsManagerFactory create(Auth0Module module,
      Provider<Context> contextProvider, Provider<SharedPreferencesStorage> storageProvider,
      Provider<AuthenticationAPIClient> clientProvider) {
    return new Auth0Module_ProvidesAuth0CredentialsManagerFactory(module, contextProvider, storageProvider, clientProvider);
  }

  public static SecureCredentialsManager providesAuth0CredentialsManager(Auth0Module instance,
      Context context, SharedPreferencesStorage storage, AuthenticationAPIClient client) {
    // A constructor result is never null, so checkNotNullFromProvides here always returns its
    // argument unchanged.
    return Preconditions.checkNotNullFromProvides(new SecureCredentialsManager(context, client, storage));
  }
}
