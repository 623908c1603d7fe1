/*
 * Creates RequestMagicLinkAnalyticsHandler objects for Dagger from an AnalyticsManager provider.
 * create() only stores the provider. get() resolves a manager on each call and builds a new
 * handler through newInstance. Whether handlers share one manager depends on how that provider is
 * scoped.
 */
package com.cymenex.zego.feature.signin.request_link;

import com.cymenex.zego.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class RequestMagicLinkAnalyticsHandler_Factory implements Factory<RequestMagicLinkAnalyticsHandler> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public RequestMagicLinkAnalyticsHandler_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public RequestMagicLinkAnalyticsHandler get() {
    // A per-call lookup; the manager is resolved only when a handler is actually requested.
    return newInstance(analyticsManagerProvider.get());
  }

  public static RequestMagicLinkAnalyticsHandler_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RequestMagicLinkAnalyticsHandler_Factory(analyticsManagerProvider);
  }

  /**
   * Static path for callers that already hold an AnalyticsManager, bypassing the provider
   * entirely.
   */
  public static RequestMagicLinkAnalyticsHandler newInstance(AnalyticsManager analyticsManager) {
    return new RequestMagicLinkAnalyticsHandler(analyticsManager);
  }
}
