/*
 * Supplies PolicyDetailsAnalyticsHandler objects to Dagger by pairing a stored AnalyticsManager
 * provider with the handler's one-argument constructor.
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
public final class PolicyDetailsAnalyticsHandler_Factory implements Factory<PolicyDetailsAnalyticsHandler> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public PolicyDetailsAnalyticsHandler_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public final PolicyDetailsAnalyticsHandler get() {
    // The provider is queried again on each call, so a new handler is built every time and wraps
    // whatever manager the provider returns at that moment.
    return newInstance(analyticsManagerProvider.get());
  }

  public static PolicyDetailsAnalyticsHandler_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PolicyDetailsAnalyticsHandler_Factory(analyticsManagerProvider);
  }

  public static PolicyDetailsAnalyticsHandler newInstance(AnalyticsManager analyticsManager) {
    return new PolicyDetailsAnalyticsHandler(analyticsManager);
  }
}
