/*
 * Produces PermissionAnalyticsHandler objects for Dagger from one AnalyticsManager provider. The
 * factory holds the provider, get resolves an AnalyticsManager on every call and hands it to
 * newInstance, and newInstance constructs the handler directly.
 */
package com.cymenex.zego.feature.onboarding.analytics;

import com.cymenex.zego.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PermissionAnalyticsHandler_Factory implements Factory<PermissionAnalyticsHandler> {
  /**
   * Read only inside get, so whether handlers share one AnalyticsManager depends on how this
   * provider is bound.
   */
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public PermissionAnalyticsHandler_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PermissionAnalyticsHandler get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static PermissionAnalyticsHandler_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PermissionAnalyticsHandler_Factory(analyticsManagerProvider);
  }

  public static PermissionAnalyticsHandler newInstance(AnalyticsManager analyticsManager) {
    return new PermissionAnalyticsHandler(analyticsManager);
  }
}
