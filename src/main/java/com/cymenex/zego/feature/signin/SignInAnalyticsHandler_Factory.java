/*
 * Builds SignInAnalyticsHandler instances for Dagger from two providers, one for AnalyticsManager
 * and one for the auth client. get fetches one value from each and hands both to newInstance,
 * which runs the constructor.
 */
package com.cymenex.zego.feature.signin;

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
public final class SignInAnalyticsHandler_Factory implements Factory<SignInAnalyticsHandler> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<ZegoAuthClient> zegoAuthClientProvider;

  public SignInAnalyticsHandler_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ZegoAuthClient> zegoAuthClientProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.zegoAuthClientProvider = zegoAuthClientProvider;
  }

  @Override
  public SignInAnalyticsHandler get() {
    // The providers are read in constructor order, analytics manager first. A fresh handler is
    // returned on each call because nothing is cached here.
    return newInstance(analyticsManagerProvider.get(), zegoAuthClientProvider.get());
  }

  public static SignInAnalyticsHandler_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ZegoAuthClient> zegoAuthClientProvider) {
    return new SignInAnalyticsHandler_Factory(analyticsManagerProvider, zegoAuthClientProvider);
  }

  /**
   * Static so that callers already holding both dependencies can build a handler without going
   * through a provider.
   */
  public static SignInAnalyticsHandler newInstance(AnalyticsManager analyticsManager,
      ZegoAuthClient zegoAuthClient) {
    return new SignInAnalyticsHandler(analyticsManager, zegoAuthClient);
  }
}
