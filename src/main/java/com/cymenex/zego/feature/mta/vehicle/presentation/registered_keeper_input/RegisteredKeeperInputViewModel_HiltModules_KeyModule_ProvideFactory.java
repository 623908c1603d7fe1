/*
 * Exposes RegisteredKeeperInputViewModel's key string as a Factory qualified for Hilt's view model
 * key set.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.registered_keeper_input;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import sheet.ScoreInsightsActionTwo;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RegisteredKeeperInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RegisteredKeeperInputViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the object held in ScoreInsightsActionTwo.INSTANCE, which must be of this factory
    // type, instead of a new factory.
    return ScoreInsightsActionTwo.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null; KeyModule.provide always returns a constant string, so
    // this check passes.
    return Preconditions.checkNotNullFromProvides(RegisteredKeeperInputViewModel_HiltModules.KeyModule.provide());
  }
}
