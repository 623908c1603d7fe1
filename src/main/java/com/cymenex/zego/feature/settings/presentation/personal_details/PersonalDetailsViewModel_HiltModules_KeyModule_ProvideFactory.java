/*
 * Dagger factory that supplies KeyModule's view model key string, with a non-null check on the
 * value from provide().
 */
package com.cymenex.zego.feature.settings.presentation.personal_details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import personaldetails.KeyModuleProvideFactories;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PersonalDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PersonalDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared INSTANCE held in KeyModuleProvideFactories.
    return KeyModuleProvideFactories.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide() returns null; here provide() returns a constant
    // string, so that never happens.
    return Preconditions.checkNotNullFromProvides(PersonalDetailsViewModel_HiltModules.KeyModule.provide());
  }
}
