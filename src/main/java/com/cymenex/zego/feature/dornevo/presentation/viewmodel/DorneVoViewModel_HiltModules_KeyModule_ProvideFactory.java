/*
 * Wraps KeyModule.provide as a Dagger factory for the key-set string. Every get() returns the same
 * DorneVoViewModel class name.
 */
package com.cymenex.zego.feature.dornevo.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import po.BluetoothHelper;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DorneVoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DorneVoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return BluetoothHelper.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, because Dagger does not accept null from a
    // provides method unless it is marked nullable.
    return Preconditions.checkNotNullFromProvides(DorneVoViewModel_HiltModules.KeyModule.provide());
  }
}
