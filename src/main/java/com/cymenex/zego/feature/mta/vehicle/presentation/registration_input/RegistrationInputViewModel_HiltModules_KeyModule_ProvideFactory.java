/*
 * Dagger factory that supplies the HiltViewModelMap.KeySet string for RegistrationInputViewModel;
 * get and provide both return the name from
 * RegistrationInputViewModel_HiltModules.KeyModule.provide.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.registration_input;

import app.di.vehicle.RegistrationInputViewModelFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RegistrationInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RegistrationInputViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared instance from RegistrationInputViewModelFactoryHolder rather than a new
    // factory, since this factory holds no state.
    return RegistrationInputViewModelFactoryHolder.FACTORY;
  }

  /**
   * checkNotNullFromProvides throws if the provides method returns null, so a null key never
   * reaches the set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RegistrationInputViewModel_HiltModules.KeyModule.provide());
  }
}
