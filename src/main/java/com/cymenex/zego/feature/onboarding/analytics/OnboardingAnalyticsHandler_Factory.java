/*
 * Supplies OnboardingAnalyticsHandler objects to Dagger by joining an AnalyticsManager provider to
 * the handler's constructor. The provider is stored once and queried on every get, whose result
 * goes to newInstance. The static create and newInstance let callers build either the factory or
 * the handler without an existing factory.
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
public final class OnboardingAnalyticsHandler_Factory implements Factory<OnboardingAnalyticsHandler> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public OnboardingAnalyticsHandler_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public OnboardingAnalyticsHandler get() {
    // Nothing is cached, so each call makes a new handler.
    return newInstance(analyticsManagerProvider.get());
  }

  public static OnboardingAnalyticsHandler_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new OnboardingAnalyticsHandler_Factory(analyticsManagerProvider);
  }

  public static OnboardingAnalyticsHandler newInstance(AnalyticsManager analyticsManager) {
    return new OnboardingAnalyticsHandler(analyticsManager);
  }
}
