/*
 * Supplies PolicyRenewalAnalyticsHandler objects to Dagger by taking an AnalyticsManager from the
 * stored provider and passing it to the handler's constructor.
 */
package com.cymenex.zego.feature.policies.presentation.renew;

import com.cymenex.zego.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PolicyRenewalAnalyticsHandler_Factory implements Factory<PolicyRenewalAnalyticsHandler> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public PolicyRenewalAnalyticsHandler_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public final PolicyRenewalAnalyticsHandler get() {
    // Builds a new handler on each call. This handler is itself a dependency of
    // PolicyRenewalViewModel_Factory.
    return newInstance(analyticsManagerProvider.get());
  }

  public static PolicyRenewalAnalyticsHandler_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PolicyRenewalAnalyticsHandler_Factory(analyticsManagerProvider);
  }

  public static PolicyRenewalAnalyticsHandler newInstance(AnalyticsManager analyticsManager) {
    return new PolicyRenewalAnalyticsHandler(analyticsManager);
  }
}
