/*
 * Adapts Auth0Module.providesAuth0SharedPreferences. get() takes the application Context from its
 * provider and has the module build a SharedPreferencesStorage, the storage type that the
 * SecureCredentialsManager factory takes. checkNotNullFromProvides turns a null return from the
 * module method into a NullPointerException. The ApplicationContext qualifier means the Context
 * must be the application-wide one, not one tied to a single screen.
 */
package com.cymenex.zego.auth0.di;

import android.content.Context;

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
public final class Auth0Module_ProvidesAuth0SharedPreferencesFactory implements Factory<SharedPreferencesStorage> {
  public final Auth0Module module;

  public final Provider<Context> contextProvider;

  public Auth0Module_ProvidesAuth0SharedPreferencesFactory(Auth0Module module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesStorage get() {
    // The Context is resolved on every call, and the module method is invoked again each time
    // get() runs.
    return providesAuth0SharedPreferences(module, contextProvider.get());
  }

  public static Auth0Module_ProvidesAuth0SharedPreferencesFactory create(Auth0Module module,
      Provider<Context> contextProvider) {
    return new Auth0Module_ProvidesAuth0SharedPreferencesFactory(module, contextProvider);
  }

  // This lets callers holding a module and a Context get the same null-checked storage without
  // going through a provider.
  public static SharedPreferencesStorage providesAuth0SharedPreferences(Auth0Module instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesAuth0SharedPreferences(context));
  }
}
