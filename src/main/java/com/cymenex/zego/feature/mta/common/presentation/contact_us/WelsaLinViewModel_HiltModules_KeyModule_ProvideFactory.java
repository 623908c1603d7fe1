/*
 * Provides the key-set string for WelsaLinViewModel under the HiltViewModelMap.KeySet qualifier,
 * with no scope.
 */
package com.cymenex.zego.feature.mta.common.presentation.contact_us;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import welsalin.KeyModuleFactories;

/**
 * Supplies the key-set entry for WelsaLinViewModel. Its literal must match KeyModule.provide()
 * and the BindsModule map key.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WelsaLinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WelsaLinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // With no state to hold, create() returns the shared instance kept in
    // KeyModuleFactories.factory.
    return KeyModuleFactories.factory;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException for a null value, so on this non-null
    // literal it just returns the literal unchanged.
    return Preconditions.checkNotNullFromProvides("com.cymenex.zego.feature.mta.common.presentation.contact_us.WelsaLinViewModel");
  }
}
