/*
 * Supplies the PermissionViewModel key string from KeyModule to the HiltViewModelMap key set, and
 * shares one stateless factory instance among all callers.
 */
package com.cymenex.zego.feature.onboarding.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class PermissionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return provide();
  }

  // Returns the shared InstanceHolder.INSTANCE. This factory holds no state, so one
  // object serves every caller.
  public static PermissionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Delegates to KeyModule.provide and passes the result through checkNotNullFromProvides, which
  // throws if a Provides method returns null, so a null key never enters the set.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PermissionViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class defers creating INSTANCE until create first touches it, and JVM class
  // initialization builds that instance only once.
  private static final class InstanceHolder {
    private static final PermissionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PermissionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
