/*
 * Exposes the view model's key string as a Factory, delegating to KeyModule.provide and rejecting
 * a null result with an exception.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.imported;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import importedholders.KeyModuleInstanceHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VehicleImportedInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VehicleImportedInputViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the factory held in KeyModuleInstanceHolder.INSTANCE rather than building a new one;
    // the class has no fields, so one instance can serve every caller.
    return KeyModuleInstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VehicleImportedInputViewModel_HiltModules.KeyModule.provide());
  }
}
