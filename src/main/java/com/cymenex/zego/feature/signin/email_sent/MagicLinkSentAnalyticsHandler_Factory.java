/*
 * Builds MagicLinkSentAnalyticsHandler instances for Dagger. create stores an AnalyticsManager
 * provider, and each get fetches a manager from it and passes it to newInstance, which runs the
 * constructor. MagicLinkSentViewModel_Factory depends on a provider of this handler type.
 */
package com.cymenex.zego.feature.signin.email_sent;

import com.cymenex.zego.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MagicLinkSentAnalyticsHandler_Factory implements Factory<MagicLinkSentAnalyticsHandler> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public MagicLinkSentAnalyticsHandler_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public MagicLinkSentAnalyticsHandler get() {
    // Nothing is cached, so each call returns a new handler built around whatever the provider
    // yields.
    return newInstance(analyticsManagerProvider.get());
  }

  public static MagicLinkSentAnalyticsHandler_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new MagicLinkSentAnalyticsHandler_Factory(analyticsManagerProvider);
  }

  public static MagicLinkSentAnalyticsHandler newInstance(AnalyticsManager analyticsManager) {
    return new MagicLinkSentAnalyticsHandler(analyticsManager);
  }
}
