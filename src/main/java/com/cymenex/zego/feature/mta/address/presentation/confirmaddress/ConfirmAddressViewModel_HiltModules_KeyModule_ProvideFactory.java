/*
 * Exposes ConfirmAddressViewModel's key string, taken from KeyModule.provide, as a Dagger Factory
 * under the KeySet qualifier.
 */
package com.cymenex.zego.feature.mta.address.presentation.confirmaddress;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.mta.ui.ConfirmAddressKeyFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ConfirmAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return provide();
  }

  public static ConfirmAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands back ConfirmAddressKeyFactoryHolder.INSTANCE rather than a new object; this class
    // holds no state, so reusing an instance changes nothing.
    return ConfirmAddressKeyFactoryHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConfirmAddressViewModel_HiltModules.KeyModule.provide());
  }
}
