/*
 * Produces GlobalPreferences by wrapping the injected GlobalSharedPreferences, building a new
 * wrapper each time get is called.
 */
package com.velrifen.core.account.domain;

import com.velrifen.core.utils.GlobalSharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreferencesImpl_Factory implements Factory<GlobalPreferences> {
  private final Provider<GlobalSharedPreferences> globalSharedPreferencesProvider;

  public PreferencesImpl_Factory(
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    this.globalSharedPreferencesProvider = globalSharedPreferencesProvider;
  }

  @Override
  public GlobalPreferences get() {
    // The shared-preferences dependency is resolved only here, so the constructor never touches
    // it, and a failure to supply it shows up at this call.
    return newInstance(globalSharedPreferencesProvider.get());
  }

  public static PreferencesImpl_Factory create(
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    return new PreferencesImpl_Factory(globalSharedPreferencesProvider);
  }

  /**
   * Static path for building GlobalPreferences from an existing GlobalSharedPreferences without a
   * provider.
   */
  public static GlobalPreferences newInstance(
      GlobalSharedPreferences globalSharedPreferences) {
    return new GlobalPreferences(globalSharedPreferences);
  }
}
