/*
 * Exposes PreJourneyViewModel's key string as a Factory qualified for Hilt's view model key set.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.prejourney;

import app.mta.prejourney.PreJourneyFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PreJourneyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PreJourneyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // create returns the object held in PreJourneyFactoryHolder.INSTANCE instead of building a
    // factory.
    return PreJourneyFactoryHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provided value is null, which cannot happen with the constant returned by
    // KeyModule.provide.
    return Preconditions.checkNotNullFromProvides(PreJourneyViewModel_HiltModules.KeyModule.provide());
  }
}
