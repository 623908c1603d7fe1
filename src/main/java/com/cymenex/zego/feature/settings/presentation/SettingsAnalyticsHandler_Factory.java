/*
 * Dagger factory that builds a SettingsAnalyticsHandler from a single AnalyticsManager provider.
 * create stores the provider, and each get resolves it and calls newInstance.
 */
package com.cymenex.zego.feature.settings.presentation;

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
public final class SettingsAnalyticsHandler_Factory implements Factory<SettingsAnalyticsHandler> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public SettingsAnalyticsHandler_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SettingsAnalyticsHandler get() {
    // A new handler is built on every call; whether the AnalyticsManager is shared depends only on
    // what the provider returns.
    return newInstance(analyticsManagerProvider.get());
  }

  public static SettingsAnalyticsHandler_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SettingsAnalyticsHandler_Factory(analyticsManagerProvider);
  }

  // Direct construction path for callers that already hold an AnalyticsManager.
  public static SettingsAnalyticsHandler newInstance(AnalyticsManager analyticsManager) {
    return new SettingsAnalyticsHandler(analyticsManager);
  }
}
