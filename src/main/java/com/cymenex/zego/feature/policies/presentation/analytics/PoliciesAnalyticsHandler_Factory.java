/*
 * Supplies PoliciesAnalyticsHandler objects to Dagger. The factory keeps a Provider of
 * AnalyticsManager, and each get() call takes a manager from it and hands it to newInstance, which
 * runs the handler's constructor.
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
public final class PoliciesAnalyticsHandler_Factory implements Factory<PoliciesAnalyticsHandler> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public PoliciesAnalyticsHandler_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public final PoliciesAnalyticsHandler get() {
    // Every call builds a new handler. Whether the manager is shared between handlers depends only
    // on how the provider passed to create is scoped.
    return newInstance(analyticsManagerProvider.get());
  }

  public static PoliciesAnalyticsHandler_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PoliciesAnalyticsHandler_Factory(analyticsManagerProvider);
  }

  public static PoliciesAnalyticsHandler newInstance(AnalyticsManager analyticsManager) {
    return new PoliciesAnalyticsHandler(analyticsManager);
  }
}
