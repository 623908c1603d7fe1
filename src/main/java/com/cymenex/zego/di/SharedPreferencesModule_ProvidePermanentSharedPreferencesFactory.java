/*
 * Supplies the SharedPreferences bound under the PPreferences qualifier through
 * SharedPreferencesModule. get() reads the application Context from the provider and routes it,
 * with the held module, into the static providePermanentSharedPreferences, which calls the module
 * and refuses a null result. Nothing here caches, and the Singleton scope sits only in the
 * metadata.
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
@QualifierMetadata({"com.cymenex.zego.di.PPreferences", "dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class SharedPreferencesModule_ProvidePermanentSharedPreferencesFactory implements Factory<SharedPreferences> {
  public final SharedPreferencesModule module;

  public final Provider<Context> contextProvider;

  public SharedPreferencesModule_ProvidePermanentSharedPreferencesFactory(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public final SharedPreferences get() {
    // A new call to the module is made each time, so repeated get() calls on this factory alone
    // can return different objects.
    return providePermanentSharedPreferences(module, contextProvider.get());
  }

  public static SharedPreferencesModule_ProvidePermanentSharedPreferencesFactory create(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    return new SharedPreferencesModule_ProvidePermanentSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences providePermanentSharedPreferences(
      SharedPreferencesModule instance, Context context) {
    // A null from the module method raises an exception here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providePermanentSharedPreferences(context));
  }
}
