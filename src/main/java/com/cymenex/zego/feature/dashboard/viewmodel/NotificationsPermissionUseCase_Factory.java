/*
 * Builds NotificationsPermissionUseCase from a single VelrifenManager provider. get resolves the
 * manager and delegates to newInstance, while create only stores the provider.
 */
package com.cymenex.zego.feature.dashboard.viewmodel;

import com.cymenex.zego.domain.velrifen.VelrifenManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsPermissionUseCase_Factory implements Factory<NotificationsPermissionUseCase> {
  /**
   * Resolved only inside get, so a failure to build the manager appears when the use case is
   * requested, not when the factory is created.
   */
  public final Provider<VelrifenManager> velrifenManagerProvider;

  public NotificationsPermissionUseCase_Factory(Provider<VelrifenManager> velrifenManagerProvider) {
    this.velrifenManagerProvider = velrifenManagerProvider;
  }

  @Override
  public final NotificationsPermissionUseCase get() {
    // A new use case is created on every call. Any reuse of VelrifenManager depends on how that
    // binding is scoped.
    return newInstance(velrifenManagerProvider.get());
  }

  public static NotificationsPermissionUseCase_Factory create(
      Provider<VelrifenManager> velrifenManagerProvider) {
    return new NotificationsPermissionUseCase_Factory(velrifenManagerProvider);
  }

  /**
   * Lets a use case be built from an existing manager without going through a provider.
   */
  public static NotificationsPermissionUseCase newInstance(VelrifenManager velrifenManager) {
    return new NotificationsPermissionUseCase(velrifenManager);
  }
}
