/*
 * Builds GetStartedAnalyticsHandler objects for Dagger from a provider of AnalyticsManager. create
 * or the constructor stores the provider, get asks it for an AnalyticsManager and passes that to
 * newInstance, and newInstance calls the handler's constructor, so callers that already hold an
 * AnalyticsManager can skip the provider entirely.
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
public final class GetStartedAnalyticsHandler_Factory implements Factory<GetStartedAnalyticsHandler> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public GetStartedAnalyticsHandler_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public GetStartedAnalyticsHandler get() {
    // Each call returns a new handler, because newInstance always uses new.
    return newInstance(analyticsManagerProvider.get());
  }

  public static GetStartedAnalyticsHandler_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new GetStartedAnalyticsHandler_Factory(analyticsManagerProvider);
  }

  public static GetStartedAnalyticsHandler newInstance(AnalyticsManager analyticsManager) {
    return new GetStartedAnalyticsHandler(analyticsManager);
  }
}
