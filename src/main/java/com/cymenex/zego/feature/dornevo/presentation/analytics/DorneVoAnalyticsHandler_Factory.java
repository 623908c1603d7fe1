/*
 * Supplies DorneVoAnalyticsHandler to Dagger by wrapping an AnalyticsManager provider. The
 * constructor and create only store that provider, and the manager is not requested until get()
 * runs.
 */
package com.cymenex.zego.feature.dornevo.presentation.analytics;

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
public final class DorneVoAnalyticsHandler_Factory implements Factory<DorneVoAnalyticsHandler> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public DorneVoAnalyticsHandler_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public DorneVoAnalyticsHandler get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static DorneVoAnalyticsHandler_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new DorneVoAnalyticsHandler_Factory(analyticsManagerProvider);
  }

  // Builds the handler from an AnalyticsManager the caller already holds, with no provider
  // involved. get() routes through here, so both paths share one constructor call.
  public static DorneVoAnalyticsHandler newInstance(AnalyticsManager analyticsManager) {
    return new DorneVoAnalyticsHandler(analyticsManager);
  }
}
