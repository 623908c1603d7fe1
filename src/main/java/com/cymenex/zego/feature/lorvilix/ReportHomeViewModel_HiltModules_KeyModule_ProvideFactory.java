/*
 * Exposes KeyModule.provide() as a Factory<String> carrying the HiltViewModelMap.KeySet qualifier.
 * It has no dependencies, so create() returns one shared instance from InstanceHolder, and get()
 * simply delegates to provide().
 */
package com.cymenex.zego.feature.lorvilix;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReportHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReportHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check guards the @Provides result, which here is a constant string.
    return Preconditions.checkNotNullFromProvides(ReportHomeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReportHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
