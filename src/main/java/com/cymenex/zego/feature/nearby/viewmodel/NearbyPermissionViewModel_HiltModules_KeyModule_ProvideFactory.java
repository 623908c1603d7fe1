/*
 * Offers the NearbyPermissionViewModel key as a Factory of String. get() delegates to provide(),
 * which returns KeyModule.provide() and throws through checkNotNullFromProvides if that value is
 * null.
 */
package com.cymenex.zego.feature.nearby.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NearbyPermissionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NearbyPermissionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NearbyPermissionViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is first initialized by the first create() call, so INSTANCE is built lazily.
  // JVM class initialization makes that thread-safe, and every create() returns this one object.
  private static final class InstanceHolder {
    private static final NearbyPermissionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NearbyPermissionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
