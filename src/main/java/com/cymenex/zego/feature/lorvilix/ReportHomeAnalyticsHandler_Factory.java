/*
 * Builds ReportHomeAnalyticsHandler around an AnalyticsManager. get() asks
 * analyticsManagerProvider for a manager each time and passes it to newInstance, which calls the
 * constructor directly. create() only wraps the provider and does not resolve it. No scope or
 * qualifier is recorded in the metadata annotations.
 */
package com.cymenex.zego.feature.lorvilix;

import com.cymenex.zego.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportHomeAnalyticsHandler_Factory implements Factory<ReportHomeAnalyticsHandler> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public ReportHomeAnalyticsHandler_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ReportHomeAnalyticsHandler get() {
    // Each call returns a new handler.
    return newInstance(analyticsManagerProvider.get());
  }

  public static ReportHomeAnalyticsHandler_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ReportHomeAnalyticsHandler_Factory(analyticsManagerProvider);
  }

  public static ReportHomeAnalyticsHandler newInstance(AnalyticsManager analyticsManager) {
    return new ReportHomeAnalyticsHandler(analyticsManager);
  }
}
