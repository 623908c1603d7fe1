/*
 * Dagger factory that builds a reauthentication analytics handler from an analytics manager and an
 * auth client, each fetched from its own Provider. create() wraps the two providers, and get()
 * resolves both and hands them to newInstance(), which calls the constructor directly, so every
 * get() yields a new handler.
 */
package com.cymenex.zego.feature.reauthentication.analytics;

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
public final class ReauthenticationAnalyticsHandler_Factory implements Factory<ReauthenticationAnalyticsHandler> {
  public final Provider<AnalyticsManager> managerProvider;

  public final Provider<ZegoAuthClient> clientProvider;

  public ReauthenticationAnalyticsHandler_Factory(Provider<AnalyticsManager> managerProvider,
      Provider<ZegoAuthClient> clientProvider) {
    this.managerProvider = managerProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public final ReauthenticationAnalyticsHandler get() {
    // Both providers are asked again on each call, in constructor argument order; whether those
    // dependencies are shared is decided by the providers, not here.
    return newInstance(managerProvider.get(), clientProvider.get());
  }

  public static ReauthenticationAnalyticsHandler_Factory create(
      Provider<AnalyticsManager> managerProvider, Provider<ZegoAuthClient> clientProvider) {
    return new ReauthenticationAnalyticsHandler_Factory(managerProvider, clientProvider);
  }

  public static ReauthenticationAnalyticsHandler newInstance(AnalyticsManager manager,
      ZegoAuthClient client) {
    return new ReauthenticationAnalyticsHandler(manager, client);
  }
}
