/*
 * Wraps FindAddressViewModel's key string, read from KeyModule.provide, as a Dagger Factory under
 * the KeySet qualifier.
 */
package com.cymenex.zego.feature.mta.address.presentation.findaddress;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.compose.ui2.FindAddressViewModelHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FindAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return provide();
  }

  public static FindAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Yields FindAddressViewModelHolder.INSTANCE instead of a new object; the class carries no
    // state, so reuse and construction give the same result.
    return FindAddressViewModelHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null, which turns a broken binding into
    // an immediate failure here.
    return Preconditions.checkNotNullFromProvides(FindAddressViewModel_HiltModules.KeyModule.provide());
  }
}
