/*
 * Dagger factory behind KeyModule.provide(): create() returns one shared instance from a lazily
 * loaded holder, and each get() returns the view model's key string.
 */
package com.cymenex.zego.feature.reauthentication.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReauthenticationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return provide();
  }

  public static ReauthenticationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Passes the literal through Dagger's null check for provided values, so it comes back
    // unchanged; it must match the string key used in BindsModule.
    return Preconditions.checkNotNullFromProvides("com.cymenex.zego.feature.reauthentication.presentation.viewmodel.ReauthenticationViewModel");
  }

  private static final class InstanceHolder {
    private static final ReauthenticationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReauthenticationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
