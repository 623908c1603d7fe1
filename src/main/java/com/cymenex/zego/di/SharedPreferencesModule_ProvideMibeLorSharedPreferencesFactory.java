/*
 * Supplies the SharedPreferences qualified as DriveScorePreferences, which SharedPreferencesModule
 * opens from the application Context. get() pulls the context and passes it to
 * provideMibeLorSharedPreferences, which null-checks what the module returns.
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
@QualifierMetadata({
  "com.cymenex.zego.di.DriveScorePreferences",
  "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class SharedPreferencesModule_ProvideMibeLorSharedPreferencesFactory implements Factory<SharedPreferences> {
  public final SharedPreferencesModule module;

  // This provider carries the ApplicationContext qualifier from the class metadata, so the context
  // passed in is the application-wide one, not an activity. The other qualifier,
  // DriveScorePreferences, marks the returned preferences so they are not confused with other
  // SharedPreferences bindings.
  public final Provider<Context> contextProvider;

  public SharedPreferencesModule_ProvideMibeLorSharedPreferencesFactory(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideMibeLorSharedPreferences(module, contextProvider.get());
  }

  public static SharedPreferencesModule_ProvideMibeLorSharedPreferencesFactory create(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    return new SharedPreferencesModule_ProvideMibeLorSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideMibeLorSharedPreferences(
      SharedPreferencesModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideMibeLorSharedPreferences(context));
  }
}
