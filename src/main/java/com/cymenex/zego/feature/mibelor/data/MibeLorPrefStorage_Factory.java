/*
 * Produces MibeLorPrefStorage objects, each wrapping a SharedPreferences obtained from a single
 * provider. create builds the factory around that provider, get resolves it, and newInstance calls
 * the constructor with the result.
 */
package com.cymenex.zego.feature.mibelor.data;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The PPreferences qualifier selects which SharedPreferences binding is injected. Binding it under
 * a different qualifier would point this storage at a different preferences store.
 */
@ScopeMetadata
@QualifierMetadata("com.cymenex.zego.di.PPreferences")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MibeLorPrefStorage_Factory implements Factory<MibeLorPrefStorage> {
  public final Provider<SharedPreferences> preferencesProvider;

  // The provider is only stored here and is not resolved until get runs.
  public MibeLorPrefStorage_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MibeLorPrefStorage get() {
    // A new MibeLorPrefStorage is built on each call, wrapping whatever instance the
    // preferences provider returns.
    return newInstance(preferencesProvider.get());
  }

  public static MibeLorPrefStorage_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new MibeLorPrefStorage_Factory(preferencesProvider);
  }

  // The SharedPreferences is passed straight to the constructor, so a direct caller must supply
  // the PPreferences instance itself.
  public static MibeLorPrefStorage newInstance(SharedPreferences preferences) {
    return new MibeLorPrefStorage(preferences);
  }
}
