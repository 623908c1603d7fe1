/*
 * Exposes the engine-size view model's key string as a Dagger Factory of String, with get
 * delegating to provide.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.engine_size;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import enginesize.EngineSizeKeyProvideFactoryHolder;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class EngineSizeInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EngineSizeInputViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands back the holder's instance rather than a new factory; with no fields, any instance
    // behaves the same.
    return EngineSizeKeyProvideFactoryHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so no null reaches the
    // key set.
    return Preconditions.checkNotNullFromProvides(EngineSizeInputViewModel_HiltModules.KeyModule.provide());
  }
}
