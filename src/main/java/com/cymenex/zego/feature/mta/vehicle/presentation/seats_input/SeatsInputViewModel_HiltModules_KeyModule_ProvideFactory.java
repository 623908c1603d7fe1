/*
 * Dagger factory that yields the key-set string for SeatsInputViewModel; get delegates to provide,
 * which reads SeatsInputViewModel_HiltModules.KeyModule.provide.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.seats_input;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.compose.SeatsInputKeyProvideFactories;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SeatsInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SeatsInputViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared instance kept in SeatsInputKeyProvideFactories, since this factory has no
    // state to distinguish instances.
    return SeatsInputKeyProvideFactories.FACTORY;
  }

  /**
   * Throws if the provides method returns null, so the key set only ever receives the non-null
   * class-name string.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SeatsInputViewModel_HiltModules.KeyModule.provide());
  }
}
