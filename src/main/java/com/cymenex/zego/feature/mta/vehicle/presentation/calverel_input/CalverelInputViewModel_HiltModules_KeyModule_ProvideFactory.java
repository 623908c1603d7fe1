/*
 * Gives Dagger the CalverelInputViewModel key string through a single shared factory. create
 * returns the InstanceHolder singleton, and get delegates to provide, which null-checks the result
 * of KeyModule.provide.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.calverel_input;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CalverelInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CalverelInputViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide ever returns null, since that @Provides
    // method is not declared nullable.
    return Preconditions.checkNotNullFromProvides(CalverelInputViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The singleton is created when create first touches InstanceHolder, and JVM class
   * initialization makes that a one-time, thread-safe step.
   */
  private static final class InstanceHolder {
    private static final CalverelInputViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CalverelInputViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
