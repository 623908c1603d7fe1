/*
 * Supplies the MtaAddressActivityViewModel key string from KeyModule.provide as a Dagger Factory
 * tagged with the KeySet qualifier.
 */
package com.cymenex.zego.feature.mta.address.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.di.mta.MtaAddressViewModelFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MtaAddressActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return provide();
  }

  public static MtaAddressActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the instance held in MtaAddressViewModelFactoryHolder.FACTORY instead of building
    // one; this class has no fields, so any instance behaves the same.
    return MtaAddressViewModelFactoryHolder.FACTORY;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MtaAddressActivityViewModel_HiltModules.KeyModule.provide());
  }
}
