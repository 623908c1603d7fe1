/*
 * Supplies the ValueInputViewModel key string to Hilt's key set. get() and the static provide()
 * return KeyModule.provide() after a non-null check, and create() hands back the factory held in
 * ValueInputViewModelFactories.factory instead of building one.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.value_input;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.ui.actions.ValueInputViewModelFactories;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValueInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ValueInputViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ValueInputViewModelFactories.factory;
  }

  public static String provide() {
    // Throws NullPointerException if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(ValueInputViewModel_HiltModules.KeyModule.provide());
  }
}
