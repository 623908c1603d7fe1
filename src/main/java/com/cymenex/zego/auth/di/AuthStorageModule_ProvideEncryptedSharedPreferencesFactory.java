/*
 * Supplies the SharedPreferences bound under the ESPreferences qualifier. get() resolves the
 * application Context and passes it, with the stored AuthStorageModule, to the static
 * provideEncryptedSharedPreferences. That method delegates to the module's own method of the same
 * name and rejects a null result.
 */
package com.cymenex.zego.auth.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Two qualifiers are recorded: ESPreferences on the returned SharedPreferences, and
 * ApplicationContext on the Context input, so the module receives the application context.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.cymenex.zego.auth.di.ESPreferences",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class AuthStorageModule_ProvideEncryptedSharedPreferencesFactory implements Factory<SharedPreferences> {
  public final AuthStorageModule module;

  public final Provider<Context> contextProvider;

  public AuthStorageModule_ProvideEncryptedSharedPreferencesFactory(AuthStorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideEncryptedSharedPreferences(module, contextProvider.get());
  }

  public static AuthStorageModule_ProvideEncryptedSharedPreferencesFactory create(
      AuthStorageModule module, Provider<Context> contextProvider) {
    return new AuthStorageModule_ProvideEncryptedSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideEncryptedSharedPreferences(AuthStorageModule instance,
      Context context) {
    // This is the one step that calls into the module; if it returns null, the check raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEncryptedSharedPreferences(context));
  }
}
