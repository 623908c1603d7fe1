/*
 * Exposes a SharedPreferences instance to Dagger by calling the module companion's provider method
 * with a Context from one provider. get resolves the context on each call and hands it to the
 * static method, which also rejects a null result.
 */
package com.velrifen.core.featureflags.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only metadata for the component; this factory keeps no instance, so each
 * get call runs the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class FeatureFlagsPrefsModule_Companion_ProvidesFeatureFLagsSharedPrefsFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public FeatureFlagsPrefsModule_Companion_ProvidesFeatureFLagsSharedPrefsFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesFeatureFLagsSharedPrefs(contextProvider.get());
  }

  public static FeatureFlagsPrefsModule_Companion_ProvidesFeatureFLagsSharedPrefsFactory create(
      Provider<Context> contextProvider) {
    return new FeatureFlagsPrefsModule_Companion_ProvidesFeatureFLagsSharedPrefsFactory(contextProvider);
  }

  public static SharedPreferences providesFeatureFLagsSharedPrefs(Context context) {
    return Preconditions.checkNotNullFromProvides(FeatureFlagsPrefsModule.Companion.providesFeatureFLagsSharedPrefs(context));
  }
}
