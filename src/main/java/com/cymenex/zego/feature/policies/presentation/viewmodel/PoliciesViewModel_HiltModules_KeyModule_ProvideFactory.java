/*
 * Dagger factory for PoliciesViewModel's key-set entry: get and provide both yield
 * KeyModule.provide(), and create hands back the keyProvider held by PoliciesViewModelKeys rather
 * than building a new factory.
 */
package com.cymenex.zego.feature.policies.presentation.viewmodel;

import app.policies.coroutines.PoliciesViewModelKeys;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PoliciesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return provide();
  }

  public static PoliciesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return PoliciesViewModelKeys.keyProvider;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returned null.
    return Preconditions.checkNotNullFromProvides(PoliciesViewModel_HiltModules.KeyModule.provide());
  }
}
