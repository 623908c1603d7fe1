/*
 * Supplies PolicyDocumentsAnalyticsHandler objects to Dagger. get() fetches an AnalyticsManager
 * from the held provider and passes it through newInstance to the constructor.
 */
package com.cymenex.zego.feature.policies.presentation.analytics;

import com.cymenex.zego.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PolicyDocumentsAnalyticsHandler_Factory implements Factory<PolicyDocumentsAnalyticsHandler> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public PolicyDocumentsAnalyticsHandler_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public final PolicyDocumentsAnalyticsHandler get() {
    return newInstance(analyticsManagerProvider.get());
  }

  /**
   * Static entry point for the dependency graph. It only stores the provider, and no manager is
   * requested until get() runs.
   */
  public static PolicyDocumentsAnalyticsHandler_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PolicyDocumentsAnalyticsHandler_Factory(analyticsManagerProvider);
  }

  public static PolicyDocumentsAnalyticsHandler newInstance(AnalyticsManager analyticsManager) {
    return new PolicyDocumentsAnalyticsHandler(analyticsManager);
  }
}
