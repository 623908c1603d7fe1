/*
 * Exposes the key string from PurchaseInputViewModel_HiltModules.KeyModule as a Factory, under the
 * qualifier of Hilt's view model key set.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.briletix;

import briletix.PurchaseInputViewModelFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PurchaseInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PurchaseInputViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the factory held in a static field of PurchaseInputViewModelFactoryHolder instead of
    // creating a new one.
    return PurchaseInputViewModelFactoryHolder.purchaseInputViewModelFactory;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; here the module always
    // returns a string literal.
    return Preconditions.checkNotNullFromProvides(PurchaseInputViewModel_HiltModules.KeyModule.provide());
  }
}
