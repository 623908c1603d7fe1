/*
 * Supplies the LanlaRixViewModel key string for Hilt's key set. get() and the static provide()
 * both return KeyModule.provide() after a non-null check, and create() returns the factory held in
 * LanlaRixViewModelHolder.factory rather than building one.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.transmission_input;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lanlarix.LanlaRixViewModelHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanlaRixViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LanlaRixViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return LanlaRixViewModelHolder.factory;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(LanlaRixViewModel_HiltModules.KeyModule.provide());
  }
}
