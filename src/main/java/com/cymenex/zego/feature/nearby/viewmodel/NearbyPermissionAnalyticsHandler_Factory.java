/*
 * Builds NearbyPermissionAnalyticsHandler objects. The factory keeps one AnalyticsManager
 * provider, and each get() takes a manager from it and passes it to newInstance, which invokes the
 * constructor. create wraps a provider in a new factory, and newInstance serves callers that
 * already have a manager.
 */
package com.cymenex.zego.feature.nearby.viewmodel;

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
public final class NearbyPermissionAnalyticsHandler_Factory implements Factory<NearbyPermissionAnalyticsHandler> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public NearbyPermissionAnalyticsHandler_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public NearbyPermissionAnalyticsHandler get() {
    // Nothing is cached here, so each call yields a separate handler.
    return newInstance(analyticsManagerProvider.get());
  }

  public static NearbyPermissionAnalyticsHandler_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new NearbyPermissionAnalyticsHandler_Factory(analyticsManagerProvider);
  }

  public static NearbyPermissionAnalyticsHandler newInstance(AnalyticsManager analyticsManager) {
    return new NearbyPermissionAnalyticsHandler(analyticsManager);
  }
}
