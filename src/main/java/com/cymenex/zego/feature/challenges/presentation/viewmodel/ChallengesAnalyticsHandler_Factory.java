/*
 * Dagger factory that builds a ChallengesAnalyticsHandler around an AnalyticsManager. get() asks
 * the stored provider for the manager at call time and passes it to newInstance, so each call
 * yields a new handler.
 */
package com.cymenex.zego.feature.challenges.presentation.viewmodel;

import com.cymenex.zego.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChallengesAnalyticsHandler_Factory implements Factory<ChallengesAnalyticsHandler> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public ChallengesAnalyticsHandler_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ChallengesAnalyticsHandler get() {
    // The manager is fetched here rather than in the constructor, so the scope of its binding
    // decides whether separate handlers share one manager.
    return newInstance(analyticsManagerProvider.get());
  }

  public static ChallengesAnalyticsHandler_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ChallengesAnalyticsHandler_Factory(analyticsManagerProvider);
  }

  public static ChallengesAnalyticsHandler newInstance(AnalyticsManager analyticsManager) {
    return new ChallengesAnalyticsHandler(analyticsManager);
  }
}
