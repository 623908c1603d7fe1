/*
 * Builds ScoreInsightsAnalyticsHandler instances for Dagger from a single AnalyticsManager
 * provider. create wraps the provider in a factory. get reads the provider and passes the value to
 * newInstance, which calls the constructor, so each get call builds a new handler.
 */
package com.cymenex.zego.feature.insights;

import com.cymenex.zego.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScoreInsightsAnalyticsHandler_Factory implements Factory<ScoreInsightsAnalyticsHandler> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public ScoreInsightsAnalyticsHandler_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ScoreInsightsAnalyticsHandler get() {
    // The manager is fetched on every call, so the handler receives whatever instance the
    // provider's binding scope yields.
    return newInstance(analyticsManagerProvider.get());
  }

  public static ScoreInsightsAnalyticsHandler_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ScoreInsightsAnalyticsHandler_Factory(analyticsManagerProvider);
  }

  public static ScoreInsightsAnalyticsHandler newInstance(AnalyticsManager analyticsManager) {
    return new ScoreInsightsAnalyticsHandler(analyticsManager);
  }
}
