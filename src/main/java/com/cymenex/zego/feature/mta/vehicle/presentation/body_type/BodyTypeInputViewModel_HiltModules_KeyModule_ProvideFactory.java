/*
 * Hands KeyModule's key string to Dagger through one shared factory. create returns the
 * InstanceHolder singleton, and get and provide both return the KeyModule.provide value after a
 * null check.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.body_type;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BodyTypeInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BodyTypeInputViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if KeyModule.provide returns null,
    // because that @Provides method is not marked nullable.
    return Preconditions.checkNotNullFromProvides(BodyTypeInputViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built when InstanceHolder is first used, inside create, and JVM
   * class initialization runs that setup only once.
   */
  private static final class InstanceHolder {
    private static final BodyTypeInputViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BodyTypeInputViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
