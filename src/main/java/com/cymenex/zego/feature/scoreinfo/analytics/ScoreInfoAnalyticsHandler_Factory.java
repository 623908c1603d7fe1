/*
 * Builds ScoreInfoAnalyticsHandler objects for Dagger. create wraps a provider of
 * AnalyticsManager, and each get call asks that provider for a manager and passes it to
 * newInstance, which always constructs a new handler. The factory keeps no handler of its own, so
 * any sharing comes only from how the manager provider behaves.
 */
package com.cymenex.zego.feature.scoreinfo.analytics;

import com.cymenex.zego.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScoreInfoAnalyticsHandler_Factory implements Factory<ScoreInfoAnalyticsHandler> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public ScoreInfoAnalyticsHandler_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ScoreInfoAnalyticsHandler get() {
    // The manager is resolved here, on each call, rather than when the factory is built.
    return newInstance(analyticsManagerProvider.get());
  }

  public static ScoreInfoAnalyticsHandler_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ScoreInfoAnalyticsHandler_Factory(analyticsManagerProvider);
  }

  public static ScoreInfoAnalyticsHandler newInstance(AnalyticsManager analyticsManager) {
    return new ScoreInfoAnalyticsHandler(analyticsManager);
  }
}
