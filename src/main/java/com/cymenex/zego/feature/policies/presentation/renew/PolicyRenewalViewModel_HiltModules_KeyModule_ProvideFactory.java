/*
 * Dagger factory for KeyModule.provide. It returns the view model's key string and rejects a null
 * result.
 */
package com.cymenex.zego.feature.policies.presentation.renew;

import singletons.RenewalViewModelKeyFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PolicyRenewalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return provide();
  }

  public static PolicyRenewalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns a shared instance held by RenewalViewModelKeyFactoryHolder instead of building a new
    // factory.
    return RenewalViewModelKeyFactoryHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provider method returns null, so the key set never
    // receives a null entry.
    return Preconditions.checkNotNullFromProvides(PolicyRenewalViewModel_HiltModules.KeyModule.provide());
  }
}
