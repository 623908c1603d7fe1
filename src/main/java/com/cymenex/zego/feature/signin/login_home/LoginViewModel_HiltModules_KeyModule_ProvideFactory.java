/*
 * Supplies the LoginViewModel key string under the HiltViewModelMap.KeySet qualifier. get() defers
 * to provide(), which reads KeyModule.provide() and throws if it returned null.
 */
package com.cymenex.zego.feature.signin.login_home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.sheet2.LoginKeyModule;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return LoginKeyModule.INSTANCE;
  }

  public static String provide() {
    // The null check turns a missing key into an immediate failure rather than a null entry in the
    // key set.
    return Preconditions.checkNotNullFromProvides(LoginViewModel_HiltModules.KeyModule.provide());
  }
}
