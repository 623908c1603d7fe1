/*
 * Supplies the SharedPreferences bound under the FFPreferences qualifier by delegating to
 * SharedPreferencesModule. Each get() takes the application Context from its provider and hands
 * it, with the stored module, to the static provideFeatureFlagsSharedPreferences, which calls the
 * module method and rejects a null result. get() keeps no cached instance, and the Singleton scope
 * is only recorded in the metadata.
 */
package com.cymenex.zego.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.cymenex.zego.di.FFPreferences", "dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class SharedPreferencesModule_ProvideFeatureFlagsSharedPreferencesFactory implements Factory<SharedPreferences> {
  public final SharedPreferencesModule module;

  public final Provider<Context> contextProvider;

  public SharedPreferencesModule_ProvideFeatureFlagsSharedPreferencesFactory(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public final SharedPreferences get() {
    // The Context is fetched from its provider on every call, so any reuse of the Context depends
    // on that provider.
    return provideFeatureFlagsSharedPreferences(module, contextProvider.get());
  }

  public static SharedPreferencesModule_ProvideFeatureFlagsSharedPreferencesFactory create(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    return new SharedPreferencesModule_ProvideFeatureFlagsSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideFeatureFlagsSharedPreferences(
      SharedPreferencesModule instance, Context context) {
    // checkNotNullFromProvides throws when the module returns null, so this binding never yields a
    // null SharedPreferences.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureFlagsSharedPreferences(context));
  }
}
