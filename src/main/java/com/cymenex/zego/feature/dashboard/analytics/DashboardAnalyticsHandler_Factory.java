/*
 * Builds a DashboardAnalyticsHandler from an AnalyticsManager provider. get() resolves the manager
 * on each call and passes it to newInstance, which constructs a new handler.
 */
package com.cymenex.zego.feature.dashboard.analytics;

import com.cymenex.zego.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DashboardAnalyticsHandler_Factory implements Factory<DashboardAnalyticsHandler> {
  /**
   * Holding the provider instead of a manager defers creating the manager until the first get().
   * The scope of the manager's binding decides whether handlers share it.
   */
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public DashboardAnalyticsHandler_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public DashboardAnalyticsHandler get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static DashboardAnalyticsHandler_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new DashboardAnalyticsHandler_Factory(analyticsManagerProvider);
  }

  public static DashboardAnalyticsHandler newInstance(AnalyticsManager analyticsManager) {
    return new DashboardAnalyticsHandler(analyticsManager);
  }
}
