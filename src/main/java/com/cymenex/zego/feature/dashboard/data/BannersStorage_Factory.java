/*
 * Creates BannersStorage objects backed by a SharedPreferences instance. get() fetches the
 * preferences at call time, and newInstance wraps them in a new storage.
 */
package com.cymenex.zego.feature.dashboard.data;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.cymenex.zego.di.PPreferences")
@DaggerGenerated
public final class BannersStorage_Factory implements Factory<BannersStorage> {
  /**
   * The qualifier in the class annotation applies to this single SharedPreferences dependency.
   * Only the preferences bound under that qualifier reach this storage, never an unqualified
   * binding.
   */
  public final Provider<SharedPreferences> preferencesProvider;

  public BannersStorage_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BannersStorage get() {
    return newInstance(preferencesProvider.get());
  }

  public static BannersStorage_Factory create(Provider<SharedPreferences> preferencesProvider) {
    return new BannersStorage_Factory(preferencesProvider);
  }

  public static BannersStorage newInstance(SharedPreferences preferences) {
    return new BannersStorage(preferences);
  }
}
