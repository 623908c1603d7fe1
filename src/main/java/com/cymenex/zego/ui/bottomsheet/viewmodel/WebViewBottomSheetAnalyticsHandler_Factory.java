/*
 * Builds WebViewBottomSheetAnalyticsHandler instances for Dagger. get() pulls an AnalyticsManager
 * from the stored provider and hands it to newInstance, which calls the constructor. create()
 * wraps a provider in a new factory. Nothing is cached, so each get() call makes a new handler.
 */
package com.cymenex.zego.ui.bottomsheet.viewmodel;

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
public final class WebViewBottomSheetAnalyticsHandler_Factory implements Factory<WebViewBottomSheetAnalyticsHandler> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public WebViewBottomSheetAnalyticsHandler_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public WebViewBottomSheetAnalyticsHandler get() {
    // The provider is read on every call rather than at construction, so the manager is resolved
    // only when a handler is needed.
    return newInstance(analyticsManagerProvider.get());
  }

  public static WebViewBottomSheetAnalyticsHandler_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new WebViewBottomSheetAnalyticsHandler_Factory(analyticsManagerProvider);
  }

  public static WebViewBottomSheetAnalyticsHandler newInstance(
      AnalyticsManager analyticsManager) {
    return new WebViewBottomSheetAnalyticsHandler(analyticsManager);
  }
}
