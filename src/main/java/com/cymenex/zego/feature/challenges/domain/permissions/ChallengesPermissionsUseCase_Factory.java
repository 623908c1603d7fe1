/*
 * Assembles ChallengesPermissionsUseCase from four dependencies: a coroutine context, a
 * VelrifenManager, a ChallengesPermissionDialogUseCase and an AnalyticsManager. Each get()
 * resolves all four providers in constructor order and builds a new use case from them. The only
 * qualifier recorded is IoCoroutineContext, which goes with the CoroutineContext input.
 */
package com.cymenex.zego.feature.challenges.domain.permissions;

import com.cymenex.zego.analytics.AnalyticsManager;
import com.cymenex.zego.domain.velrifen.VelrifenManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata
@QualifierMetadata("com.cymenex.zego.di.IoCoroutineContext")
@DaggerGenerated
public final class ChallengesPermissionsUseCase_Factory implements Factory<ChallengesPermissionsUseCase> {
  public final Provider<CoroutineContext> contextProvider;

  public final Provider<VelrifenManager> velrifenManagerProvider;

  public final Provider<ChallengesPermissionDialogUseCase> permissionDialogUseCaseProvider;

  /**
   * The analytics manager reaches the use case in two ways: directly here, and inside the dialog
   * use case, whose own factory also takes an AnalyticsManager.
   */
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public ChallengesPermissionsUseCase_Factory(Provider<CoroutineContext> contextProvider,
      Provider<VelrifenManager> velrifenManagerProvider,
      Provider<ChallengesPermissionDialogUseCase> permissionDialogUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.velrifenManagerProvider = velrifenManagerProvider;
    this.permissionDialogUseCaseProvider = permissionDialogUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ChallengesPermissionsUseCase get() {
    // Argument order must match the constructor: context, then velrifen manager, then dialog use
    // case, then analytics manager.
    return newInstance(contextProvider.get(), velrifenManagerProvider.get(), permissionDialogUseCaseProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved or built until get() is called on the returned
   * factory.
   */
  public static ChallengesPermissionsUseCase_Factory create(
      Provider<CoroutineContext> contextProvider, Provider<VelrifenManager> velrifenManagerProvider,
      Provider<ChallengesPermissionDialogUseCase> permissionDialogUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ChallengesPermissionsUseCase_Factory(contextProvider, velrifenManagerProvider, permissionDialogUseCaseProvider, analyticsManagerProvider);
  }

  /**
   * Takes already resolved instances and passes them to the constructor in the same order.
   * Changing the constructor's parameters means changing this method and get() together.
   */
  public static ChallengesPermissionsUseCase newInstance(CoroutineContext context,
      VelrifenManager velrifenManager, ChallengesPermissionDialogUseCase permissionDialogUseCase,
      AnalyticsManager analyticsManager) {
    return new ChallengesPermissionsUseCase(context, velrifenManager, permissionDialogUseCase, analyticsManager);
  }
}
