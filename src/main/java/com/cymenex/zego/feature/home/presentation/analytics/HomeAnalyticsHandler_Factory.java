/*
 * Builds a HomeAnalyticsHandler around one AnalyticsManager. The component calls create once with
 * the manager provider. Each later get resolves that provider and passes the manager to
 * newInstance, the same path a caller with a manager in hand can use directly.
 */
package com.cymenex.zego.feature.home.presentation.analytics;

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
public final class HomeAnalyticsHandler_Factory implements Factory<HomeAnalyticsHandler> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public HomeAnalyticsHandler_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public HomeAnalyticsHandler get() {
    // A new handler comes back on every call. HomeViewModel_Factory takes a provider of this type,
    // so each view model it builds may receive its own handler.
    return newInstance(analyticsManagerProvider.get());
  }

  public static HomeAnalyticsHandler_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HomeAnalyticsHandler_Factory(analyticsManagerProvider);
  }

  public static HomeAnalyticsHandler newInstance(AnalyticsManager analyticsManager) {
    return new HomeAnalyticsHandler(analyticsManager);
  }
}
