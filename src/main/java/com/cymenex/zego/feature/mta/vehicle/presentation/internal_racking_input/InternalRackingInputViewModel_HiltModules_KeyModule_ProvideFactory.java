/*
 * Wraps the racking view model's key string in a Factory, calling KeyModule.provide and failing
 * with an exception if it ever returns null.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.internal_racking_input;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import rackingholders.KeyModuleInstanceHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InternalRackingInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InternalRackingInputViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Reuses the factory stored in KeyModuleInstanceHolder.INSTANCE instead of allocating one; it
    // has no fields, so sharing it is harmless.
    return KeyModuleInstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check cannot trip here because KeyModule.provide returns a string literal.
    return Preconditions.checkNotNullFromProvides(InternalRackingInputViewModel_HiltModules.KeyModule.provide());
  }
}
