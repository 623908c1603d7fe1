/*
 * Builds UserProvider from SharedPreferences, a UserDataStore and a Taqueria, each obtained from
 * its provider when get runs. The Singleton recorded in ScopeMetadata is not enforced here,
 * because get constructs a new UserProvider each time, so a single shared instance depends on the
 * component's scoped caching. QualifierMetadata records PPreferences, which differs from the
 * qualifier AppSession_Factory records, so one input must come from a binding that carries
 * PPreferences.
 */
package com.cymenex.zego.infrastructure.session;

import android.content.SharedPreferences;

import com.cymenex.zego.data.UserDataStore;
import com.cymenex.zego.logging.Taqueria;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cymenex.zego.di.PPreferences")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserProvider_Factory implements Factory<UserProvider> {
  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<UserDataStore> userDataStoreProvider;

  public final Provider<Taqueria> taqueriaProvider;

  public UserProvider_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<UserDataStore> userDataStoreProvider, Provider<Taqueria> taqueriaProvider) {
    this.preferencesProvider = preferencesProvider;
    this.userDataStoreProvider = userDataStoreProvider;
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public UserProvider get() {
    // Argument order follows the UserProvider constructor: preferences, then data store, then
    // taqueria.
    return newInstance(preferencesProvider.get(), userDataStoreProvider.get(), taqueriaProvider.get());
  }

  public static UserProvider_Factory create(Provider<SharedPreferences> preferencesProvider,
      Provider<UserDataStore> userDataStoreProvider, Provider<Taqueria> taqueriaProvider) {
    return new UserProvider_Factory(preferencesProvider, userDataStoreProvider, taqueriaProvider);
  }

  public static UserProvider newInstance(SharedPreferences preferences,
      UserDataStore userDataStore, Taqueria taqueria) {
    return new UserProvider(preferences, userDataStore, taqueria);
  }
}
