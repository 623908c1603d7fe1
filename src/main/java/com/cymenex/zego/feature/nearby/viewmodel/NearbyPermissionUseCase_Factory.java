package com.cymenex.zego.feature.nearby.viewmodel;

import com.cymenex.zego.domain.velrifen.VelrifenManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies a new NearbyPermissionUseCase on each get(). Each one is wired to the VelrifenManager its
 * provider returns at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NearbyPermissionUseCase_Factory implements Factory<NearbyPermissionUseCase> {
  public final Provider<VelrifenManager> velrifenManagerProvider;

  public NearbyPermissionUseCase_Factory(Provider<VelrifenManager> velrifenManagerProvider) {
    this.velrifenManagerProvider = velrifenManagerProvider;
  }

  @Override
  public NearbyPermissionUseCase get() {
    return newInstance(velrifenManagerProvider.get());
  }

  public static NearbyPermissionUseCase_Factory create(
      Provider<VelrifenManager> velrifenManagerProvider) {
    return new NearbyPermissionUseCase_Factory(velrifenManagerProvider);
  }

  // Direct construction for callers that already hold a VelrifenManager.
  public static NearbyPermissionUseCase newInstance(VelrifenManager velrifenManager) {
    return new NearbyPermissionUseCase(velrifenManager);
  }
}
