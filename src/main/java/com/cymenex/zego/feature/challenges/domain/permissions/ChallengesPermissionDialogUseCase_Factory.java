/*
 * Builds ChallengesPermissionDialogUseCase from an AnalyticsManager, which is taken from the
 * provider each time get() runs and passed to the constructor via newInstance. No qualifier
 * applies. This use case is one of the four inputs that ChallengesPermissionsUseCase_Factory in
 * the same package resolves.
 */
package com.cymenex.zego.feature.challenges.domain.permissions;

import com.cymenex.zego.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChallengesPermissionDialogUseCase_Factory implements Factory<ChallengesPermissionDialogUseCase> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public ChallengesPermissionDialogUseCase_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ChallengesPermissionDialogUseCase get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static ChallengesPermissionDialogUseCase_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ChallengesPermissionDialogUseCase_Factory(analyticsManagerProvider);
  }

  /**
   * Static route that skips the provider, for callers that already hold an AnalyticsManager.
   */
  public static ChallengesPermissionDialogUseCase newInstance(AnalyticsManager analyticsManager) {
    return new ChallengesPermissionDialogUseCase(analyticsManager);
  }
}
