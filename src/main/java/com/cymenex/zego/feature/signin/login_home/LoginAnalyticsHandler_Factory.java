/*
 * Creates LoginAnalyticsHandler objects for Dagger from an AnalyticsManager provider. get() asks
 * the provider for a manager on every call and passes it to newInstance, so whether handlers share
 * a manager depends on how that provider is scoped.
 */
package com.cymenex.zego.feature.signin.login_home;

import com.cymenex.zego.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class LoginAnalyticsHandler_Factory implements Factory<LoginAnalyticsHandler> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public LoginAnalyticsHandler_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public LoginAnalyticsHandler get() {
    // Resolves the manager lazily, at the moment a handler is requested rather than when the
    // factory is built.
    return newInstance(analyticsManagerProvider.get());
  }

  public static LoginAnalyticsHandler_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new LoginAnalyticsHandler_Factory(analyticsManagerProvider);
  }

  /**
   * Static path for callers that already hold an AnalyticsManager; it never touches the provider.
   */
  public static LoginAnalyticsHandler newInstance(AnalyticsManager analyticsManager) {
    return new LoginAnalyticsHandler(analyticsManager);
  }
}
