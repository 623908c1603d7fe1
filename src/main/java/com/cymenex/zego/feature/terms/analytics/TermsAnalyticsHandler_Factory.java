/*
 * Builds TermsAnalyticsHandler instances for dependency injection: the factory holds a provider of
 * AnalyticsManager, and each get call asks that provider for a manager and passes it to
 * newInstance, which constructs a fresh handler. create wraps a provider in a new factory, and
 * newInstance also lets callers build a handler directly from a manager they already have.
 */
package com.cymenex.zego.feature.terms.analytics;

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
public final class TermsAnalyticsHandler_Factory implements Factory<TermsAnalyticsHandler> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public TermsAnalyticsHandler_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public TermsAnalyticsHandler get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static TermsAnalyticsHandler_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new TermsAnalyticsHandler_Factory(analyticsManagerProvider);
  }

  public static TermsAnalyticsHandler newInstance(AnalyticsManager analyticsManager) {
    return new TermsAnalyticsHandler(analyticsManager);
  }
}
