/*
 * Builds a HelpAnalyticsHandler around a single AnalyticsManager. The component calls create once
 * to keep the manager provider, then calls get whenever a handler is needed. get resolves that
 * provider and forwards to newInstance, which code already holding a manager can also call
 * directly.
 */
package com.cymenex.zego.feature.help.analytics;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HelpAnalyticsHandler_Factory implements Factory<HelpAnalyticsHandler> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public HelpAnalyticsHandler_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public HelpAnalyticsHandler get() {
    // Each call resolves the provider again and builds a new handler. Whether every handler shares
    // one manager depends only on how the provider is scoped.
    return newInstance(analyticsManagerProvider.get());
  }

  public static HelpAnalyticsHandler_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HelpAnalyticsHandler_Factory(analyticsManagerProvider);
  }

  public static HelpAnalyticsHandler newInstance(AnalyticsManager analyticsManager) {
    return new HelpAnalyticsHandler(analyticsManager);
  }
}
