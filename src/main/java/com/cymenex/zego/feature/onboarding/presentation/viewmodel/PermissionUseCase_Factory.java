/*
 * Builds PermissionUseCase instances for Dagger from three providers, one for each constructor
 * dependency. The constructor or create stores the providers without calling them. Each get call
 * then asks every provider for a value and passes the values to newInstance, which calls the
 * PermissionUseCase constructor directly. Nothing is cached here, so whether repeated get calls
 * share dependencies depends only on the providers passed in.
 */
package com.cymenex.zego.feature.onboarding.presentation.viewmodel;

import com.cymenex.zego.analytics.AnalyticsManager;
import com.cymenex.zego.domain.velrifen.VelrifenManager;
import com.cymenex.zego.feature.onboarding.analytics.PermissionAnalyticsHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PermissionUseCase_Factory implements Factory<PermissionUseCase> {
  // The provider fields are set once in the constructor and read again on every get call.
  public final Provider<VelrifenManager> velrifenManagerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<PermissionAnalyticsHandler> permissionAnalyticsHandlerProvider;

  // Only stores the providers, so no dependency is built until get runs.
  public PermissionUseCase_Factory(Provider<VelrifenManager> velrifenManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PermissionAnalyticsHandler> permissionAnalyticsHandlerProvider) {
    this.velrifenManagerProvider = velrifenManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.permissionAnalyticsHandlerProvider = permissionAnalyticsHandlerProvider;
  }

  @Override
  public final PermissionUseCase get() {
    // Arguments follow the PermissionUseCase constructor order: Velrifen manager, analytics manager,
    // then permission analytics handler.
    return newInstance(velrifenManagerProvider.get(), analyticsManagerProvider.get(), permissionAnalyticsHandlerProvider.get());
  }

  // Static wiring entry that does the same as the constructor; like it, it resolves nothing.
  public static PermissionUseCase_Factory create(Provider<VelrifenManager> velrifenManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PermissionAnalyticsHandler> permissionAnalyticsHandlerProvider) {
    return new PermissionUseCase_Factory(velrifenManagerProvider, analyticsManagerProvider, permissionAnalyticsHandlerProvider);
  }

  // Skips the providers, so a caller that already holds the three dependencies can build a
  // PermissionUseCase from them directly.
  public static PermissionUseCase newInstance(VelrifenManager velrifenManager,
      AnalyticsManager analyticsManager, PermissionAnalyticsHandler permissionAnalyticsHandler) {
    return new PermissionUseCase(velrifenManager, analyticsManager, permissionAnalyticsHandler);
  }
}
