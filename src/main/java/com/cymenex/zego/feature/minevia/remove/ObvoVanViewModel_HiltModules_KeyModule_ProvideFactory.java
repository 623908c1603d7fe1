/*
 * Wraps KeyModule.provide() as a Factory<String> for the KeySet-qualified set, returning the
 * ObvoVanViewModel key. One factory instance is shared through a holder class that the JVM
 * initialises on first access. checkNotNullFromProvides turns a null result from provide() into an
 * exception instead of a null set entry.
 */
package com.cymenex.zego.feature.minevia.remove;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ObvoVanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ObvoVanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ObvoVanViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    static final ObvoVanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ObvoVanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
