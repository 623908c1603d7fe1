/*
 * Exposes the KeyModule key string as a Dagger Factory of String. get() and provide() both return
 * KeyModule.provide() after checkNotNullFromProvides, which throws if that method returns null.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.weight_input;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import weightinputkeys.WeightInputKeyFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WeightInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WeightInputViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // create returns the instance held by WeightInputKeyFactoryHolder rather than building a new
    // one.
    return WeightInputKeyFactoryHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WeightInputViewModel_HiltModules.KeyModule.provide());
  }
}
