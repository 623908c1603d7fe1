/*
 * Dagger factory that builds a StartupAnalyticsHandler from an analytics manager and an auth
 * client, each pulled from its own Provider. The container calls get(), which resolves both
 * providers at that moment and hands the results to newInstance; create only wraps the providers
 * and builds nothing yet.
 */
package com.cymenex.zego.feature.startup.presentation.analytics;

import com.cymenex.zego.analytics.AnalyticsManager;
import com.cymenex.zego.auth.ZegoAuthClient;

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
public final class StartupAnalyticsHandler_Factory implements Factory<StartupAnalyticsHandler> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<ZegoAuthClient> zegoAuthClientProvider;

  public StartupAnalyticsHandler_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ZegoAuthClient> zegoAuthClientProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.zegoAuthClientProvider = zegoAuthClientProvider;
  }

  @Override
  public final StartupAnalyticsHandler get() {
    // Each call asks both providers again, so whether instances are shared depends on how those
    // providers are scoped, not on this factory.
    return newInstance(analyticsManagerProvider.get(), zegoAuthClientProvider.get());
  }

  public static StartupAnalyticsHandler_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ZegoAuthClient> zegoAuthClientProvider) {
    return new StartupAnalyticsHandler_Factory(analyticsManagerProvider, zegoAuthClientProvider);
  }

  public static StartupAnalyticsHandler newInstance(AnalyticsManager analyticsManager,
      ZegoAuthClient zegoAuthClient) {
    return new StartupAnalyticsHandler(analyticsManager, zegoAuthClient);
  }
}
