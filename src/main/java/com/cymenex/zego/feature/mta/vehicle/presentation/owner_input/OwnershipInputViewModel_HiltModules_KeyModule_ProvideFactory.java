/*
 * Exposes the key-set string from OwnershipInputViewModel_HiltModules.KeyModule as an injectable
 * String qualified by HiltViewModelMap.KeySet. get() and provide() both return that string after a
 * not-null check. create returns the instance held in
 * OwnershipInputViewModelProvider.ownershipInputViewModelFactory instead of building a factory.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.owner_input;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.ownership.OwnershipInputViewModelProvider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OwnershipInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OwnershipInputViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return OwnershipInputViewModelProvider.ownershipInputViewModelFactory;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null. KeyModule returns a
    // string literal, so the check passes.
    return Preconditions.checkNotNullFromProvides(OwnershipInputViewModel_HiltModules.KeyModule.provide());
  }
}
